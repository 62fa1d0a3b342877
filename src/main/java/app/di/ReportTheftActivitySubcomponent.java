/*
 * Binds ReportTheftActivity's Subcomponent factory into the class-keyed injector map so
 * dagger-android can inject the activity using the guest API, binding and view-model modules.
 */
package app.di;

import app.di.guest.ApiModule;
import app.di.guest.GuestActivityScope;
import app.di.guest.GuestBindingModule;
import app.di.guest.GuestViewModelModule;
import com.ixvirel.adanielectricity.ui.guest.reporttheft.ReportTheftActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReportTheftActivitySubcomponent.Subcomponent.class)
public abstract class ReportTheftActivitySubcomponent {
    private ReportTheftActivitySubcomponent() {
    }

    @Binds
    @ClassKey(ReportTheftActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> injectorFactory(Subcomponent.Builder builder);

    @GuestActivityScope
    @dagger.Subcomponent(modules = {ApiModule.class, GuestBindingModule.class, GuestViewModelModule.class})
    public interface Subcomponent extends AndroidInjector<ReportTheftActivity> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ReportTheftActivity> {
        }
    }
}
