/*
 * Lets the energy-saving calculator fragment be injected. It binds a subcomponent factory under
 * the fragment's class in the multibound injector map.
 */
package app.di.fragment.modules;

import com.ixvirel.adanielectricity.ui.main.consumption.calculator.EnergySavingFrag;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EnergySavingModule.Subcomponent.class)
public abstract class EnergySavingModule {

    private EnergySavingModule() {
    }

    /**
     * The class key must be unique across all contributing modules, or the map binding will not
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(EnergySavingFrag.class)
    public abstract AndroidInjector.Factory<?>
    bindInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<EnergySavingFrag> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<EnergySavingFrag> {
        }
    }

}
