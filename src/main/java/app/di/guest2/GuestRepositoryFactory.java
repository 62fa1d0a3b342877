/*
 * Supplies GuestRepository objects to dependency injection from five providers: the guest API
 * service, the session manager, the two crypto helpers and shared preferences. The constructor and
 * create only store the providers, while get() resolves all five and constructs a new repository
 * on every call. newInstance does the same from values that are already resolved.
 */
package app.di.guest2;

import app.client.core.api.guest.GuestApiService;
import app.di.session.SessionManager;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

// Dagger factory that builds a GuestRepository from its providers.
public final class GuestRepositoryFactory implements Factory<GuestRepository> {
    /**
     * One provider per GuestRepository constructor parameter, declared in the same order that
     * constructor takes them.
     */
    private final Provider<GuestApiService> guestApiServiceProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<DesCrypto> tripleDESCryptoProvider;
    private final Provider<DesCryptoMob> tripleDESCryptoMobProvider;
    private final Provider<SharedPref> sharedPreferenceProvider;

    public GuestRepositoryFactory(Provider<GuestApiService> guestApiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<DesCrypto> tripleDESCryptoProvider, Provider<DesCryptoMob> tripleDESCryptoMobProvider, Provider<SharedPref> sharedPreferenceProvider) {
        this.guestApiServiceProvider = guestApiServiceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.tripleDESCryptoProvider = tripleDESCryptoProvider;
        this.tripleDESCryptoMobProvider = tripleDESCryptoMobProvider;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    public static GuestRepositoryFactory create(Provider<GuestApiService> guestApiServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<DesCrypto> tripleDESCryptoProvider, Provider<DesCryptoMob> tripleDESCryptoMobProvider, Provider<SharedPref> sharedPreferenceProvider) {
        return new GuestRepositoryFactory(guestApiServiceProvider, sessionManagerProvider, tripleDESCryptoProvider, tripleDESCryptoMobProvider, sharedPreferenceProvider);
    }

    public static GuestRepository newInstance(GuestApiService guestApiService, SessionManager sessionManager, DesCrypto tripleDESCrypto, DesCryptoMob tripleDESCryptoMob, SharedPref sharedPreference) {
        return new GuestRepository(guestApiService, sessionManager, tripleDESCrypto, tripleDESCryptoMob, sharedPreference);
    }

    @Override
    public GuestRepository get() {
        // Each call resolves every provider afresh, so whether the session manager or crypto
        // helpers are shared between repositories is decided by the providers, not here; the
        // argument order must match the GuestRepository constructor.
        return new GuestRepository(this.guestApiServiceProvider.get(), this.sessionManagerProvider.get(), this.tripleDESCryptoProvider.get(), this.tripleDESCryptoMobProvider.get(), this.sharedPreferenceProvider.get());
    }
}
