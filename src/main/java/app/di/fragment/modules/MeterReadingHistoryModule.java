/*
 * Makes the meter-reading history fragment injectable by contributing its subcomponent factory to
 * the class-keyed injector map.
 */
package app.di.fragment.modules;

import com.ixvirel.adanielectricity.ui.main.consumption.MeterReadingHistoryFrag;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MeterReadingHistoryModule.Subcomponent.class)
public abstract class MeterReadingHistoryModule {

    private MeterReadingHistoryModule() {
    }

    /**
     * The ClassKey must be the exact fragment class, because lookup is done by the runtime class
     * of the fragment being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(MeterReadingHistoryFrag.class)
    public abstract AndroidInjector.Factory<?>
    bindInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<MeterReadingHistoryFrag> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<MeterReadingHistoryFrag> {
        }
    }
}
