/*
 * Supplies the GuestApiService binding: get() takes a Retrofit.Builder from its provider and hands
 * it to ApiModule.provideApiService, which builds Retrofit and creates the service proxy. The
 * factory itself caches nothing, so the GuestActivityScope on the module method depends on how the
 * component holds this factory.
 */
package app.di.guest;

import app.client.core.api.guest.GuestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceProvideFactory implements Factory<GuestApiService> {
    private final ApiModule module;
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public ApiServiceProvideFactory(ApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public GuestApiService get() {
        return provideApiService(this.module, this.retrofitBuilderProvider.get());
    }

    public static ApiServiceProvideFactory create(ApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return new ApiServiceProvideFactory(module, retrofitBuilderProvider);
    }

    /**
     * Lets a component call the module directly with a builder it already has; a null service
     * throws NullPointerException here.
     */
    public static GuestApiService provideApiService(ApiModule instance, Retrofit.Builder retrofitBuilder) {
        GuestApiService provideApiService = instance.provideApiService(retrofitBuilder);
        Preconditions.checkNotNull(provideApiService, "Cannot return null from a non-@Nullable @Provides method");
        return provideApiService;
    }
}
