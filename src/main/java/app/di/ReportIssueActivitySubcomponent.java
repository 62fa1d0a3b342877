/*
 * Makes ReportIssueActivity from the electrismile package injectable via dagger-android: its class
 * keys an entry for the nested factory, which builds an @ActivityScope Subcomponent from the app,
 * view-binding and view-model-binding modules.
 */
package app.di;

import app.di.fragment.modules.ActivityScope;
import app.di.fragment.modules.AppModule;
import app.di.fragment.modules.ViewBindingModule;
import app.di.fragment.modules.ViewModelBindingModule;
import com.ixvirel.adanielectricity.ui.main.electrismile.ReportIssueActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReportIssueActivitySubcomponent.Subcomponent.class)
public abstract class ReportIssueActivitySubcomponent {
    private ReportIssueActivitySubcomponent() {
    }

    @Binds
    @ClassKey(ReportIssueActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> injectorFactory(Subcomponent.Builder builder);

    @ActivityScope
    @dagger.Subcomponent(modules = {AppModule.class, ViewBindingModule.class, ViewModelBindingModule.class})
    public interface Subcomponent extends AndroidInjector<ReportIssueActivity> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ReportIssueActivity> {
        }
    }
}
