/*
 * Lets dagger-android inject PaymentGatewayActivity: its class maps to the nested Subcomponent
 * factory, whose subcomponent combines the app, view-binding and view-model-binding modules under
 * @ActivityScope.
 */
package app.di;

import app.di.fragment.modules.ActivityScope;
import app.di.fragment.modules.AppModule;
import app.di.fragment.modules.ViewBindingModule;
import app.di.fragment.modules.ViewModelBindingModule;
import com.ixvirel.adanielectricity.ui.main.payment.PaymentGatewayActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PaymentGatewayActivitySubcomponent.Subcomponent.class)
public abstract class PaymentGatewayActivitySubcomponent {
    /**
     * The private constructor keeps this abstract module from being instantiated; Dagger uses only
     * its annotations.
     */
    private PaymentGatewayActivitySubcomponent() {
    }

    @Binds
    @ClassKey(PaymentGatewayActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> injectorFactory(Subcomponent.Builder builder);

    @ActivityScope
    @dagger.Subcomponent(modules = {AppModule.class, ViewBindingModule.class, ViewModelBindingModule.class})
    public interface Subcomponent extends AndroidInjector<PaymentGatewayActivity> {
        // Builder is a @Subcomponent.Factory; create(instance) comes from AndroidInjector.Factory.
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<PaymentGatewayActivity> {
        }
    }
}
