/*
 * Makes the home fragment injectable through Android injection by mapping its class to a
 * subcomponent factory.
 */
package app.di.fragment.modules;

import com.ixvirel.adanielectricity.ui.main.home.HomeFragment;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeModule.Subcomponent.class)
public abstract class HomeModule {

    private HomeModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    public abstract AndroidInjector.Factory<?>
    bindInjectorFactory(Subcomponent.Builder builder);

    /**
     * Each fragment instance gets its own subcomponent, which is built by the factory below.
     */
    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<HomeFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<HomeFragment> {
        }
    }
}
