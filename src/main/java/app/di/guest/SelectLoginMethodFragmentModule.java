/*
 * Registers a dagger.android injector for SelectLoginMethodFragment. The subcomponent factory is
 * bound into the class-keyed map, and each injection of that fragment creates a new subcomponent.
 */
package app.di.guest;

import com.ixvirel.adanielectricity.ui.guest.fragments.SelectLoginMethodFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {SelectLoginMethodFragmentModule.SelectLoginMethodFragmentSubcomponent.class})
public abstract class SelectLoginMethodFragmentModule {
    private SelectLoginMethodFragmentModule() {
    }

    @Binds
    @ClassKey(SelectLoginMethodFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindSelectLoginMethodFragmentInjector(SelectLoginMethodFragmentSubcomponent.Builder builder);

    // Unscoped and moduleless, this subcomponent adds no bindings of its own; the parent component
    // must provide everything the fragment needs.
    @Subcomponent
    public interface SelectLoginMethodFragmentSubcomponent extends AndroidInjector<SelectLoginMethodFragment> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<SelectLoginMethodFragment> {
        }
    }
}
