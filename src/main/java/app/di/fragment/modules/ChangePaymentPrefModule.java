/*
 * Registers the payment-preference fragment in Dagger's class-keyed injector map, so that Android
 * injection can find a factory for it and fill its injected members.
 */
package app.di.fragment.modules;

import com.ixvirel.adanielectricity.ui.main.myaccount.FragChangePaymentPref;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChangePaymentPrefModule.Subcomponent.class)
public abstract class ChangePaymentPrefModule {

    private ChangePaymentPrefModule() {
    }

    /**
     * Keys the subcomponent factory by the fragment's class. A second entry with the same key
     * makes the multibound map fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(FragChangePaymentPref.class)
    public abstract AndroidInjector.Factory<?>
    bindInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<FragChangePaymentPref> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<FragChangePaymentPref> {
        }
    }
}
