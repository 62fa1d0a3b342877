/*
 * Registers WelcomeActivity's injector in the root ClassKey map; the bound Builder creates a guest
 * subcomponent for each activity instance.
 */
package app.di;

import app.di.guest.ApiModule;
import app.di.guest.GuestActivityScope;
import app.di.guest.GuestBindingModule;
import app.di.guest.GuestViewModelModule;
import com.ixvirel.adanielectricity.ui.guest.WelcomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the welcome activity's injector factory into the ClassKey map; the guest fragments it
 * hosts are injected from its subcomponent.
 */
@Module(subcomponents = {WelcomeActivityModule.WelcomeActivitySubcomponent.class})
public abstract class WelcomeActivityModule {
    private WelcomeActivityModule() {
    }

    // Dagger fills this abstract method with the generated factory; another ClassKey binding for
    // WelcomeActivity would break the build.
    @Binds
    @ClassKey(WelcomeActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindWelcomeActivityInjector(WelcomeActivitySubcomponent.Builder builder);

    // The guest modules supply the API, the ViewModel factory and the fragment injectors;
    // @GuestActivityScope bindings are shared by the activity and the fragments it hosts, one set
    // per activity instance.
    @GuestActivityScope
    @Subcomponent(modules = {ApiModule.class, GuestBindingModule.class, GuestViewModelModule.class})
    public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<WelcomeActivity> {
        }
    }
}
