/*
 * Supplies the GuestRepository binding by resolving five dependencies from their providers and
 * passing them to ApiModule.provideAuthService. Nothing is cached here, so every get() resolves
 * all five providers again and calls the module again; one repository per subcomponent comes only
 * from how the component holds this factory.
 */
package app.di.guest;

import app.client.core.api.guest.GuestApiService;
import app.di.guest2.GuestRepository;
import app.di.session.SessionManager;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthServiceProvideFactory implements Factory<GuestRepository> {
    private final ApiModule module;
    private final Provider<GuestApiService> openApiAuthServiceProvider;
    private final Provider<SharedPref> sharedPreferenceProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<DesCrypto> tripleDESCryptoProvider;
    private final Provider<DesCryptoMob> tripleDESCryptoMobProvider;

    /**
     * Constructor and create() take their parameters in the module method's order (session
     * manager, API service, the two crypto objects, shared preferences), not in field declaration
     * order; when adding a dependency, keep the constructor, create(), get() and
     * provideAuthService in step.
     */
    public AuthServiceProvideFactory(ApiModule module, Provider<SessionManager> sessionManagerProvider, Provider<GuestApiService> openApiAuthServiceProvider, Provider<DesCrypto> tripleDESCryptoProvider, Provider<DesCryptoMob> tripleDESCryptoMobProvider, Provider<SharedPref> sharedPreferenceProvider) {
        this.module = module;
        this.sessionManagerProvider = sessionManagerProvider;
        this.openApiAuthServiceProvider = openApiAuthServiceProvider;
        this.tripleDESCryptoProvider = tripleDESCryptoProvider;
        this.tripleDESCryptoMobProvider = tripleDESCryptoMobProvider;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    @Override
    public GuestRepository get() {
        // Java evaluates arguments left to right, so the session manager is resolved before the
        // API service, and a provider that throws stops the later ones from being resolved.
        return provideAuthService(this.module, this.sessionManagerProvider.get(), this.openApiAuthServiceProvider.get(), this.tripleDESCryptoProvider.get(), this.tripleDESCryptoMobProvider.get(), this.sharedPreferenceProvider.get());
    }

    public static AuthServiceProvideFactory create(ApiModule module, Provider<SessionManager> sessionManagerProvider, Provider<GuestApiService> openApiAuthServiceProvider, Provider<DesCrypto> tripleDESCryptoProvider, Provider<DesCryptoMob> tripleDESCryptoMobProvider, Provider<SharedPref> sharedPreferenceProvider) {
        return new AuthServiceProvideFactory(module, sessionManagerProvider, openApiAuthServiceProvider, tripleDESCryptoProvider, tripleDESCryptoMobProvider, sharedPreferenceProvider);
    }

    public static GuestRepository provideAuthService(ApiModule instance, SessionManager sessionManager, GuestApiService openApiAuthService, DesCrypto tripleDESCrypto, DesCryptoMob tripleDESCryptoMob, SharedPref sharedPreference) {
        // The module reorders these for GuestRepository's constructor, with the API service first;
        // a null result throws NullPointerException.
        GuestRepository provideAuthService = instance.provideAuthService(sessionManager, openApiAuthService, tripleDESCrypto, tripleDESCryptoMob, sharedPreference);
        Preconditions.checkNotNull(provideAuthService, "Cannot return null from a non-@Nullable @Provides method");
        return provideAuthService;
    }
}
