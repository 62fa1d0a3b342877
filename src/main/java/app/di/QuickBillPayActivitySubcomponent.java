/*
 * Registers QuickBillPayActivity for dagger-android injection; its map entry, keyed by the
 * activity class, points to a factory that builds a guest-scoped Subcomponent from the guest API,
 * binding and view-model modules.
 */
package app.di;

import app.di.guest.ApiModule;
import app.di.guest.GuestActivityScope;
import app.di.guest.GuestBindingModule;
import app.di.guest.GuestViewModelModule;
import com.ixvirel.adanielectricity.ui.guest.quickbillpay.QuickBillPayActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = QuickBillPayActivitySubcomponent.Subcomponent.class)
public abstract class QuickBillPayActivitySubcomponent {
    /**
     * The private constructor means the module is read by Dagger through its annotations and
     * abstract binding, never instantiated.
     */
    private QuickBillPayActivitySubcomponent() {
    }

    @Binds
    @ClassKey(QuickBillPayActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> injectorFactory(Subcomponent.Builder builder);

    @GuestActivityScope
    @dagger.Subcomponent(modules = {ApiModule.class, GuestBindingModule.class, GuestViewModelModule.class})
    public interface Subcomponent extends AndroidInjector<QuickBillPayActivity> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<QuickBillPayActivity> {
        }
    }
}
