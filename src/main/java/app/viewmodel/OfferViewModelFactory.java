/*
 * Dagger factory that builds OfferViewModel. On each call, get() takes a repository from the
 * provider and wraps it in a new view model, so this factory never reuses an instance.
 */
package app.viewmodel;

import app.api.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferViewModelFactory implements Factory<OfferViewModel> {
    private final Provider<AuthRepository> repositoryProvider;

    public OfferViewModelFactory(Provider<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public OfferViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static OfferViewModelFactory create(Provider<AuthRepository> repositoryProvider) {
        return new OfferViewModelFactory(repositoryProvider);
    }

    /**
     * Static helper that builds the view model straight from a repository, without going through
     * the provider.
     */
    public static OfferViewModel newInstance(AuthRepository repository) {
        return new OfferViewModel(repository);
    }
}
