/*
 * Registers BillingActivity's injector: when the activity is injected, its class looks up the
 * Builder bound here, which creates a Subcomponent for it. Its fragments are then injected through
 * that Subcomponent's children.
 */
package app.di;

import app.di.fragment.modules.ActivityScope;
import app.di.fragment.modules.AppModule;
import app.di.fragment.modules.ViewBindingModule;
import app.di.fragment.modules.ViewModelBindingModule;
import com.ixvirel.adanielectricity.ui.main.billing.BillingActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the bills screen's injector under BillingActivity's class; its tabs (BillingFragment,
 * TariffDetailFragment) are injected from its subcomponent.
 */
@Module(subcomponents = BillingActivityModule.Subcomponent.class)
public abstract class BillingActivityModule {
    private BillingActivityModule() {
    }

    @Binds
    @ClassKey(BillingActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> injectorFactory(Subcomponent.Builder builder);

    @ActivityScope
    @dagger.Subcomponent(modules = {AppModule.class, ViewBindingModule.class, ViewModelBindingModule.class})
    public interface Subcomponent extends AndroidInjector<BillingActivity> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<BillingActivity> {
        }
    }
}
