/*
 * Registers the dagger.android injector for StreetLightComplaintActivity. The @Binds method maps
 * the activity class to its subcomponent factory, and every injection gets a new ActivityScope
 * subcomponent.
 */
package app.di;

import app.di.fragment.modules.ActivityScope;
import app.di.fragment.modules.ViewBindingModule;
import app.di.fragment.modules.ViewModelBindingModule;
import com.ixvirel.adanielectricity.ui.main.complaints.StreetLightComplaintActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {StreetLightComplaintActivityModule.StreetLightComplaintActivitySubcomponent.class})
public abstract class StreetLightComplaintActivityModule {
    private StreetLightComplaintActivityModule() {
    }

    // The ClassKey matches the exact class, so a subclass of StreetLightComplaintActivity would
    // find no entry through this binding.
    @Binds
    @ClassKey(StreetLightComplaintActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindStreetLightComplaintInjector(StreetLightComplaintActivitySubcomponent.Builder builder);

    // Uses the main-side ActivityScope and the main API module (fragment.modules.AppModule), unlike the guest activities. This
    // activity gets the main API bindings, not the guest ApiModule.
    @ActivityScope
    @Subcomponent(modules = {app.di.fragment.modules.AppModule.class, ViewBindingModule.class, ViewModelBindingModule.class})
    public interface StreetLightComplaintActivitySubcomponent extends AndroidInjector<StreetLightComplaintActivity> {

        // create(activity) is inherited from AndroidInjector.Factory; despite the name Builder, it
        // is a one-call factory that binds the activity instance.
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<StreetLightComplaintActivity> {
        }
    }
}
