/*
 * Supplies the guest screens' ViewModel factory and, through its includes, the guest fragments'
 * injectors for WelcomeActivity's subcomponent.
 */
package app.di.guest;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import app.factory.ProviderFactory;
import dagger.Binds;
import dagger.Module;
import dagger.multibindings.Multibinds;

/**
 * The guest screens' ViewModel factory, and the injectors of the guest fragments that are in the
 * build.
 */
@Module(includes = {
        CompleteProfileFragmentModule.class,
        EnterOtpFragmentModule.class,
        GuestMapFragmentModule.class,
        GuestRegisterComplaintFragmentModule.class,
        GuestTheifMapFragmentModule.class,
        LoginByAccountFragmentModule.class,
        NumberLoginFragmentModule.class,
        ReportTheftFragmentModule.class,
        SelectLoginMethodFragmentModule.class,
        SelectMultiAccountFragmentModule.class,
        WelcomeFragmentModule.class,
})
public abstract class GuestBindingModule {

    // The same ProviderFactory binding as the main screens, resolved in the guest graph, so it
    // receives this graph's map.
    @Binds
    public abstract ViewModelProvider.Factory bindProviderFactory(ProviderFactory providerFactory);

    // This module adds no @IntoMap entries; the declaration lets the map be injected even when it
    // is empty.
    @Multibinds
    public abstract Map<Class<? extends ViewModel>, ViewModel> viewModels();
}
