/*
 * Contributes the FAQ fragment's subcomponent factory to the class-keyed injector map so Android
 * injection can resolve it.
 */
package app.di.fragment.modules;

import com.ixvirel.adanielectricity.ui.main.myaccount.FaqFragment;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FaqModule.Subcomponent.class)
public abstract class FaqModule {

    /**
     * The private constructor and abstract class mean Dagger only reads this module's annotations
     * and never instantiates it.
     */
    private FaqModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(FaqFragment.class)
    public abstract AndroidInjector.Factory<?>
    bindInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<FaqFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<FaqFragment> {
        }
    }
}
