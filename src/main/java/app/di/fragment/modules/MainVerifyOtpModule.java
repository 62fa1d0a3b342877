/*
 * Registers the OTP-verification fragment's subcomponent factory under its class, so Android
 * injection can inject it.
 */
package app.di.fragment.modules;

import com.ixvirel.adanielectricity.ui.main.myaccount.MainVerifyOtpFrag;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainVerifyOtpModule.Subcomponent.class)
public abstract class MainVerifyOtpModule {

    private MainVerifyOtpModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(MainVerifyOtpFrag.class)
    public abstract AndroidInjector.Factory<?>
    bindInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<MainVerifyOtpFrag> {
        /**
         * Unlike the sibling modules, this factory interface is declared public. Its create method
         * takes the fragment and returns its injector.
         */
        @dagger.Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<MainVerifyOtpFrag> {
        }
    }
}
