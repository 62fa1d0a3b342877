package app.viewmodel;

import app.api.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that, despite its name, builds a GarrolioViewModelFactory. Each get() takes a
 * repository from the provider and makes a new instance.
 */
public final class ConsumptionFactory implements Factory<GarrolioViewModelFactory> {
    private final Provider<AuthRepository> repositoryProvider;

    public ConsumptionFactory(Provider<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GarrolioViewModelFactory get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static ConsumptionFactory create(Provider<AuthRepository> repositoryProvider) {
        return new ConsumptionFactory(repositoryProvider);
    }

    /**
     * Lets callers build the factory directly from a repository without a Provider.
     */
    public static GarrolioViewModelFactory newInstance(AuthRepository repository) {
        return new GarrolioViewModelFactory(repository);
    }
}
