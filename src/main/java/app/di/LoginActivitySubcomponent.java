/*
 * Connects LoginActivity to dagger-android by putting its Subcomponent factory in the class-keyed
 * injector map; the subcomponent draws on the guest API, binding and view-model modules.
 */
package app.di;

import app.di.guest.ApiModule;
import app.di.guest.GuestActivityScope;
import app.di.guest.GuestBindingModule;
import app.di.guest.GuestViewModelModule;
import com.ixvirel.adanielectricity.ui.guest.login.LoginActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginActivitySubcomponent.Subcomponent.class)
public abstract class LoginActivitySubcomponent {
    private LoginActivitySubcomponent() {
    }

    @Binds
    @ClassKey(LoginActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> injectorFactory(Subcomponent.Builder builder);

    @GuestActivityScope
    @dagger.Subcomponent(modules = {ApiModule.class, GuestBindingModule.class, GuestViewModelModule.class})
    public interface Subcomponent extends AndroidInjector<LoginActivity> {
        // Builder is a @Subcomponent.Factory: its single create(instance) method comes from
        // AndroidInjector.Factory and returns a new guest-scoped subcomponent.
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<LoginActivity> {
        }
    }
}
