/*
 * Registers PaymentFragment with dagger-android: the fragment class keys a map entry for the
 * nested factory, and each injection of a fragment builds a fresh Subcomponent from the app,
 * view-binding and view-model-binding modules.
 */
package app.di;

import app.di.fragment.modules.ActivityScope;
import app.di.fragment.modules.AppModule;
import app.di.fragment.modules.ViewBindingModule;
import app.di.fragment.modules.ViewModelBindingModule;
import com.ixvirel.adanielectricity.ui.main.payment.PaymentFragment;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PaymentFragmentSubcomponent.Subcomponent.class)
public abstract class PaymentFragmentSubcomponent {
    private PaymentFragmentSubcomponent() {
    }

    @Binds
    @ClassKey(PaymentFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> injectorFactory(Subcomponent.Builder builder);

    @ActivityScope
    @dagger.Subcomponent(modules = {AppModule.class, ViewBindingModule.class, ViewModelBindingModule.class})
    public interface Subcomponent extends AndroidInjector<PaymentFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<PaymentFragment> {
        }
    }
}
