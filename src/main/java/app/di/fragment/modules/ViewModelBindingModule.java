/*
 * Binds ProviderFactory as the ViewModelProvider.Factory and fills the class-to-ViewModel map it
 * is built from.
 */
package app.di.fragment.modules;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import app.client.core.di.ViewModelKey;
import app.factory.ProviderFactory;
import app.myaccount.directions.AccountViewModel;
import app.viewmodel.OfferViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.Multibinds;

/**
 * The main screens' ViewModel factory and the ViewModels it makes (one @ViewModelKey binding each,
 * added with the screens that use them).
 */
@Module
public abstract class ViewModelBindingModule {

    @Binds
    public abstract ViewModelProvider.Factory bindProviderFactory(ProviderFactory providerFactory);

    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModel.class)
    public abstract ViewModel bindAccountViewModel(AccountViewModel accountViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(OfferViewModel.class)
    public abstract ViewModel bindOfferViewModel(OfferViewModel offerViewModel);

    @Multibinds
    public abstract Map<Class<? extends ViewModel>, ViewModel> viewModels();
}
