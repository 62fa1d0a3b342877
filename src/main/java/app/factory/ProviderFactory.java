/*
 * Creates ViewModels by looking up the requested class in a Dagger-built map of providers and
 * calling that provider. A class that has no map entry fails with IllegalArgumentException rather
 * than falling back to a default constructor.
 */
package app.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Makes the screens' ViewModels from the ViewModel map of the graph.
 */
public class ProviderFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ProviderFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The lookup matches the exact key only, so a subclass of a bound ViewModel class finds
        // nothing.
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // The unchecked cast holds as long as each map key is bound to a provider of that same
        // class. ViewModelProvider caches the created instance per owner.
        return (T) creator.get();
    }
}
