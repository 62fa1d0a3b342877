/*
 * Provides the main screens' network objects inside each activity subcomponent that lists it.
 * Nothing here is scoped, so every injection gets a fresh instance.
 */
package app.di.fragment.modules;

import app.account.db.AccountPropertiesDao;
import app.api.auth.AuthRepository;
import app.bottomnav.AppConstants;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.client.core.api.ApiService;
import app.client.core.network.service.MainService;
import app.dao.factory.PrimaryRepository;
import app.di.session.SessionManager;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The main screens' server side: MainService on the app's Retrofit.Builder and the repository over
 * it, and the offers service.
 */
@Module
public class AppModule {

    @Provides
    public AuthRepository provideAuthRepository(ApiService garrolioApiInterface, SharedPref sharedPreference) {
        return new AuthRepository(garrolioApiInterface, sharedPreference);
    }

    /**
     * Builds its own Retrofit with no client and only the scalars converter, a new one on every
     * injection, apart from the app-wide instances.
     */
    @Provides
    public ApiService provideApiService() {
        return new Retrofit.Builder()
                .baseUrl(AppConstants.serverUrl())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Takes the shared Builder from the root AppModule; build() makes a new Retrofit each time, so
     * MainService instances are not shared.
     */
    @Provides
    public MainService provideMainService(Retrofit.Builder retrofitBuilder) {
        return retrofitBuilder.build().create(MainService.class);
    }

    /**
     * The repository keeps no state between requests, so a fresh one per injection behaves the
     * same for callers.
     */
    @Provides
    public PrimaryRepository providePrimaryRepository(MainService mainService, AccountPropertiesDao accountPropertiesDao, DesCrypto tripleDESCrypto, SessionManager sessionManager, DesCryptoMob tripleDESCryptoMob, SharedPref sharedPreference) {
        return new PrimaryRepository(mainService, accountPropertiesDao, tripleDESCrypto, sessionManager, tripleDESCryptoMob, sharedPreference);
    }
}
