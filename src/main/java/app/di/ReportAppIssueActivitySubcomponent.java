/*
 * Makes ReportAppIssueActivity injectable through dagger-android by mapping its class to the
 * nested Subcomponent factory, which builds a graph from the guest API, binding and view-model
 * modules on every injection.
 */
package app.di;

import app.di.guest.ApiModule;
import app.di.guest.GuestActivityScope;
import app.di.guest.GuestBindingModule;
import app.di.guest.GuestViewModelModule;
import com.ixvirel.adanielectricity.ui.guest.login.ReportAppIssueActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReportAppIssueActivitySubcomponent.Subcomponent.class)
public abstract class ReportAppIssueActivitySubcomponent {
    private ReportAppIssueActivitySubcomponent() {
    }

    @Binds
    @ClassKey(ReportAppIssueActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> injectorFactory(Subcomponent.Builder builder);

    @GuestActivityScope
    @dagger.Subcomponent(modules = {ApiModule.class, GuestBindingModule.class, GuestViewModelModule.class})
    public interface Subcomponent extends AndroidInjector<ReportAppIssueActivity> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ReportAppIssueActivity> {
        }
    }
}
