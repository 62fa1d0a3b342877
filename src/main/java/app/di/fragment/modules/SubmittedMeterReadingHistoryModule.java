/*
 * Registers the submitted meter-reading history fragment in the class-keyed injector map. When
 * Android injection is requested for that fragment, its own subcomponent is created and fills its
 * members.
 */
package app.di.fragment.modules;

import com.ixvirel.adanielectricity.ui.main.consumption.SubmittedMeterReadingHistoryFrag;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SubmittedMeterReadingHistoryModule.Subcomponent.class)
public abstract class SubmittedMeterReadingHistoryModule {

    private SubmittedMeterReadingHistoryModule() {
    }

    /**
     * The key class and the AndroidInjector type argument below must name the same fragment, or
     * injection resolves the wrong factory.
     */
    @Binds
    @IntoMap
    @ClassKey(SubmittedMeterReadingHistoryFrag.class)
    public abstract AndroidInjector.Factory<?>
    bindInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<SubmittedMeterReadingHistoryFrag> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<SubmittedMeterReadingHistoryFrag> {
        }
    }
}
