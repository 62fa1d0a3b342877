/*
 * Supplies AuthRepository objects to dependency injection by pairing an ApiService with a
 * SharedPref. get() resolves both providers and constructs a new repository on each call, while
 * the static newInstance builds one from values the caller already holds.
 */
package app.api.auth;

import app.client.core.api.ApiService;
import app.bottomnav.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

// Dagger factory that builds an AuthRepository from its providers.
public final class ServiceRepositoryFactory implements Factory<AuthRepository> {
    private final Provider<ApiService> retrofitInterfaceProvider;
    private final Provider<SharedPref> sharedPreferenceProvider;

    public ServiceRepositoryFactory(Provider<ApiService> retrofitInterfaceProvider, Provider<SharedPref> sharedPreferenceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    public static ServiceRepositoryFactory create(Provider<ApiService> retrofitInterfaceProvider, Provider<SharedPref> sharedPreferenceProvider) {
        return new ServiceRepositoryFactory(retrofitInterfaceProvider, sharedPreferenceProvider);
    }

    public static AuthRepository newInstance(ApiService retrofitInterface, SharedPref sharedPreference) {
        return new AuthRepository(retrofitInterface, sharedPreference);
    }

    @Override
    public AuthRepository get() {
        // Providers are resolved here rather than in the constructor, so neither dependency is
        // obtained until a repository is actually requested.
        return new AuthRepository(this.retrofitInterfaceProvider.get(), this.sharedPreferenceProvider.get());
    }
}
