/*
 * Maps the tariff-detail fragment's class to a subcomponent factory, which lets Android injection
 * fill that fragment's members.
 */
package app.di.fragment.modules;

import app.bill.ui.TariffDetailFragment;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProvidedFragmentOneModule.Subcomponent.class)
public abstract class ProvidedFragmentOneModule {

    private ProvidedFragmentOneModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(TariffDetailFragment.class)
    public abstract AndroidInjector.Factory<?>
    bindInjectorFactory(Subcomponent.Builder builder);

    /**
     * This subcomponent injects TariffDetailFragment only, whatever the module's name suggests.
     */
    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<TariffDetailFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TariffDetailFragment> {
        }
    }
}
