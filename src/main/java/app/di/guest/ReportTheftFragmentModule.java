/*
 * Registers a dagger.android injector for ReportTheftFragment by binding its subcomponent factory
 * into the class-keyed injector map.
 */
package app.di.guest;

import com.ixvirel.adanielectricity.ui.guest.fragments.ReportTheftFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ReportTheftFragmentModule.ReportTheftFragmentSubcomponent.class})
public abstract class ReportTheftFragmentModule {
    private ReportTheftFragmentModule() {
    }

    @Binds
    @ClassKey(ReportTheftFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindReportTheftFragmentInjector(ReportTheftFragmentSubcomponent.Builder builder);

    // Declares no scope or modules, so ReportTheftFragment gets only the bindings the parent
    // component makes visible.
    @Subcomponent
    public interface ReportTheftFragmentSubcomponent extends AndroidInjector<ReportTheftFragment> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ReportTheftFragment> {
        }
    }
}
