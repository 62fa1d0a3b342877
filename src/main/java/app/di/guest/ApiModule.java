/*
 * Provides the guest-side network objects: a GuestApiService proxy built from an injected
 * Retrofit.Builder, and a GuestRepository that joins that service with session, crypto and
 * preference objects. Both methods carry GuestActivityScope, so within one such subcomponent each
 * object is created once and shared.
 */
package app.di.guest;

import app.client.core.api.guest.GuestApiService;
import app.di.guest2.GuestRepository;
import app.di.session.SessionManager;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;

import dagger.Module;
import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

@Module
public final class ApiModule {
    @GuestActivityScope
    @Provides
    @NotNull
    public final GuestRepository provideAuthService(@NotNull SessionManager sessionManager, @NotNull GuestApiService openApiAuthService, @NotNull DesCrypto tripleDESCrypto, @NotNull DesCryptoMob tripleDESCryptoMob, @NotNull SharedPref sharedPreference) {
        // The Kotlin null checks throw at once and name the bad parameter before anything is
        // built.
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(openApiAuthService, "openApiAuthService");
        Intrinsics.checkNotNullParameter(tripleDESCrypto, "tripleDESCrypto");
        Intrinsics.checkNotNullParameter(tripleDESCryptoMob, "tripleDESCryptoMob");
        Intrinsics.checkNotNullParameter(sharedPreference, "sharedPreference");
        // GuestRepository's constructor takes the API service first and the session manager
        // second, the reverse of this method's parameters; keep that order when editing.
        return new GuestRepository(openApiAuthService, sessionManager, tripleDESCrypto, tripleDESCryptoMob, sharedPreference);
    }

    @GuestActivityScope
    @Provides
    @NotNull
    public final GuestApiService provideApiService(@NotNull Retrofit.Builder retrofitBuilder) {
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
        // build() runs on the injected builder on each call, and Retrofit throws if that builder
        // lacks a base URL; create() returns a proxy implementing GuestApiService.
        Object service = retrofitBuilder.build().create(GuestApiService.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofitBuilder\n        \u2026stApiService::class.java)");
        return (GuestApiService) service;
    }
}
