/*
 * Registers a dagger.android injector for SplashActivity. The @Binds method puts the
 * subcomponent's factory into the class-keyed injector map, and the subcomponent brings in the
 * guest API, binding and ViewModel modules under GuestActivityScope. Each injection makes a new
 * subcomponent, so guest-scoped objects are shared only within one activity's injection.
 */
package app.di;

import app.di.guest.ApiModule;
import app.di.guest.GuestActivityScope;
import app.di.guest.GuestBindingModule;
import app.di.guest.GuestViewModelModule;
import com.ixvirel.adanielectricity.ui.guest.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {SplashActivityModule.SplashActivitySubcomponent.class})
public abstract class SplashActivityModule {
    private SplashActivityModule() {
    }

    @Binds
    @ClassKey(SplashActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindSplashActivityInjector(SplashActivitySubcomponent.Builder builder);

    @GuestActivityScope
    @Subcomponent(modules = {ApiModule.class, GuestBindingModule.class, GuestViewModelModule.class})
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

        // create(SplashActivity) comes from AndroidInjector.Factory, so the activity is bound into
        // the graph when its subcomponent is made.
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<SplashActivity> {
        }
    }
}
