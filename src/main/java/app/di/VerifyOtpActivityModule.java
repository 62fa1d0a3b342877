/*
 * Registers a dagger.android injector for VerifyOtpActivity. The subcomponent factory goes into
 * the class-keyed map, and every injection creates a GuestActivityScope subcomponent that carries
 * the guest API, binding and ViewModel modules.
 */
package app.di;

import app.di.guest.ApiModule;
import app.di.guest.GuestActivityScope;
import app.di.guest.GuestBindingModule;
import app.di.guest.GuestViewModelModule;
import com.ixvirel.adanielectricity.ui.guest.login.VerifyOtpActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {VerifyOtpActivityModule.VerifyOtpActivitySubcomponent.class})
public abstract class VerifyOtpActivityModule {
    private VerifyOtpActivityModule() {
    }

    @Binds
    @ClassKey(VerifyOtpActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindVerifyOtpInjector(VerifyOtpActivitySubcomponent.Builder builder);

    @GuestActivityScope
    @Subcomponent(modules = {ApiModule.class, GuestBindingModule.class, GuestViewModelModule.class})
    public interface VerifyOtpActivitySubcomponent extends AndroidInjector<VerifyOtpActivity> {

        // create(VerifyOtpActivity) is inherited from AndroidInjector.Factory and binds the
        // activity as the subcomponent is made.
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<VerifyOtpActivity> {
        }
    }
}
