/*
 * Registers a dagger.android injector for GuestRegisterComplaint. Its subcomponent factory is
 * bound into the class-keyed map and is found by the fragment's exact class when injection runs.
 */
package app.di.guest;

import com.ixvirel.adanielectricity.ui.guest.fragments.GuestRegisterComplaint;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {GuestRegisterComplaintFragmentModule.GuestRegisterComplaintFragmentSubcomponent.class})
public abstract class GuestRegisterComplaintFragmentModule {
    private GuestRegisterComplaintFragmentModule() {
    }

    @Binds
    @ClassKey(GuestRegisterComplaint.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindGuestRegisterComplaintFragmentInjector(GuestRegisterComplaintFragmentSubcomponent.Builder builder);

    // Without a scope or modules, this subcomponent adds no bindings, so every dependency must
    // come from the parent component.
    @Subcomponent
    public interface GuestRegisterComplaintFragmentSubcomponent extends AndroidInjector<GuestRegisterComplaint> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<GuestRegisterComplaint> {
        }
    }
}
