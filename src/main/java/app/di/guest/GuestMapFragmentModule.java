/*
 * Registers a dagger.android injector for GuestMapFragment by binding its subcomponent factory
 * into the class-keyed injector map.
 */
package app.di.guest;

import com.ixvirel.adanielectricity.ui.guest.fragments.GuestMapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {GuestMapFragmentModule.GuestMapFragmentSubcomponent.class})
public abstract class GuestMapFragmentModule {
    private GuestMapFragmentModule() {
    }

    @Binds
    @ClassKey(GuestMapFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindGuestMapFragmentInjector(GuestMapFragmentSubcomponent.Builder builder);

    // Declares no scope and no modules, so GuestMapFragment's fields are filled only from bindings
    // the parent component exposes.
    @Subcomponent
    public interface GuestMapFragmentSubcomponent extends AndroidInjector<GuestMapFragment> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<GuestMapFragment> {
        }
    }
}
