/*
 * Lets dagger-android inject ForgetPinActivity: the nested factory is entered in the injector map
 * under the activity's class, and each injection creates a Subcomponent carrying the guest API,
 * binding and view-model modules.
 */
package app.di;

import app.di.guest.ApiModule;
import app.di.guest.GuestActivityScope;
import app.di.guest.GuestBindingModule;
import app.di.guest.GuestViewModelModule;
import com.ixvirel.adanielectricity.ui.guest.login.ForgetPinActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ForgetPinActivitySubcomponent.Subcomponent.class)
public abstract class ForgetPinActivitySubcomponent {
    private ForgetPinActivitySubcomponent() {
    }

    @Binds
    @ClassKey(ForgetPinActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> injectorFactory(Subcomponent.Builder builder);

    @GuestActivityScope
    @dagger.Subcomponent(modules = {ApiModule.class, GuestBindingModule.class, GuestViewModelModule.class})
    public interface Subcomponent extends AndroidInjector<ForgetPinActivity> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ForgetPinActivity> {
        }
    }
}
