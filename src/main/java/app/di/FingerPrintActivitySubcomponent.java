/*
 * Binds FingerPrintActivity into dagger-android's class-keyed injector map; injecting one builds a
 * new Subcomponent from the guest API, binding and view-model modules.
 */
package app.di;

import app.di.guest.ApiModule;
import app.di.guest.GuestActivityScope;
import app.di.guest.GuestBindingModule;
import app.di.guest.GuestViewModelModule;
import com.ixvirel.adanielectricity.ui.guest.FingerPrintActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FingerPrintActivitySubcomponent.Subcomponent.class)
public abstract class FingerPrintActivitySubcomponent {
    private FingerPrintActivitySubcomponent() {
    }

    @Binds
    @ClassKey(FingerPrintActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> injectorFactory(Subcomponent.Builder builder);

    @GuestActivityScope
    @dagger.Subcomponent(modules = {ApiModule.class, GuestBindingModule.class, GuestViewModelModule.class})
    public interface Subcomponent extends AndroidInjector<FingerPrintActivity> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<FingerPrintActivity> {
        }
    }
}
