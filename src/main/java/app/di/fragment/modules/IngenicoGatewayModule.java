/*
 * Registers the payment gateway fragment in the class-keyed injector map. When that fragment
 * requests injection, its own subcomponent is created to supply its members.
 */
package app.di.fragment.modules;

import com.ixvirel.adanielectricity.ui.main.payment.IngenicoGatewayFragment;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IngenicoGatewayModule.Subcomponent.class)
public abstract class IngenicoGatewayModule {

    private IngenicoGatewayModule() {
    }

    /**
     * The bound builder is declared below. Binding it as a wildcard factory lets it share one map
     * with factories for other fragment types.
     */
    @Binds
    @IntoMap
    @ClassKey(IngenicoGatewayFragment.class)
    public abstract AndroidInjector.Factory<?>
    bindInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<IngenicoGatewayFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<IngenicoGatewayFragment> {
        }
    }

}
