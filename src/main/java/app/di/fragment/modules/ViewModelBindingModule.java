package app.di.fragment.modules;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import app.factory.ProviderFactory;
import dagger.Binds;
import dagger.Module;
import dagger.multibindings.Multibinds;

/**
 * The main screens' ViewModel factory and the ViewModels it makes (one @ViewModelKey binding each,
 * added with the screens that use them).
 */
@Module
public abstract class ViewModelBindingModule {

    @Binds
    public abstract ViewModelProvider.Factory bindProviderFactory(ProviderFactory providerFactory);

    @Multibinds
    public abstract Map<Class<? extends ViewModel>, ViewModel> viewModels();
}
