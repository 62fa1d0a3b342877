/*
 * Binds GuestTheifMapFragment's subcomponent factory into dagger.android's class-keyed injector
 * map, so each injection of that fragment creates a fresh subcomponent.
 */
package app.di.guest;

import com.ixvirel.adanielectricity.ui.guest.fragments.GuestTheifMapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {GuestTheifMapFragmentModule.GuestTheifMapFragmentSubcomponent.class})
public abstract class GuestTheifMapFragmentModule {
    private GuestTheifMapFragmentModule() {
    }

    @Binds
    @ClassKey(GuestTheifMapFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindGuestTheifMapFragmentInjector(GuestTheifMapFragmentSubcomponent.Builder builder);

    // The subcomponent declares no scope and no modules, so it depends entirely on bindings
    // visible from its parent.
    @Subcomponent
    public interface GuestTheifMapFragmentSubcomponent extends AndroidInjector<GuestTheifMapFragment> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<GuestTheifMapFragment> {
        }
    }
}
