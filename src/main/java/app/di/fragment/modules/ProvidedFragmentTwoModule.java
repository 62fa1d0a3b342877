/*
 * Maps the billing fragment's class to a subcomponent factory in the injector map used by Android
 * injection.
 */
package app.di.fragment.modules;

import app.bill.ui.BillingFragment;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProvidedFragmentTwoModule.Subcomponent.class)
public abstract class ProvidedFragmentTwoModule {

    private ProvidedFragmentTwoModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(BillingFragment.class)
    public abstract AndroidInjector.Factory<?>
    bindInjectorFactory(Subcomponent.Builder builder);

    /**
     * Scoped to BillingFragment. The factory below creates one injector per fragment instance.
     */
    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<BillingFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<BillingFragment> {
        }
    }
}
