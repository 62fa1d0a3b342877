/*
 * Binds NumberLoginFrag's subcomponent factory into dagger.android's class-keyed map, so that
 * injecting the fragment goes through a new subcomponent each time.
 */
package app.di.guest;

import com.ixvirel.adanielectricity.ui.guest.fragments.NumberLoginFrag;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {NumberLoginFragmentModule.NumberLoginFragmentSubcomponent.class})
public abstract class NumberLoginFragmentModule {
    private NumberLoginFragmentModule() {
    }

    @Binds
    @ClassKey(NumberLoginFrag.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindNumberLoginFragmentInjector(NumberLoginFragmentSubcomponent.Builder builder);

    // Unscoped and with no modules, it can supply NumberLoginFrag only with bindings from the
    // parent component.
    @Subcomponent
    public interface NumberLoginFragmentSubcomponent extends AndroidInjector<NumberLoginFrag> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<NumberLoginFrag> {
        }
    }
}
