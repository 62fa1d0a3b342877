/*
 * Supplies the RequestOptions binding from AppModule.provideRequestOptions, which takes no inputs,
 * so this factory keeps only the module and needs no providers.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.bumptech.glide.request.RequestOptions;

/**
 * Factory for RequestOptions. The module is called again on every get().
 */
public final class ServiceProvideFactory implements Factory<RequestOptions> {
    private final AppModule module;

    public ServiceProvideFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public RequestOptions get() {
        return provideService(this.module);
    }

    public static ServiceProvideFactory create(AppModule module) {
        return new ServiceProvideFactory(module);
    }

    /**
     * A null RequestOptions from the module throws NullPointerException here instead of reaching
     * the injection site.
     */
    public static RequestOptions provideService(AppModule instance) {
        RequestOptions service = instance.provideRequestOptions();
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
