package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import f.f.a.w.h_2;

/**
 * Factory for h_2. The module is called again on every get().
 */
public final class ServiceProvideFactory implements Factory<h_2> {
    private final AppModule module;

    public ServiceProvideFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public h_2 get() {
        return provideService(this.module);
    }

    public static ServiceProvideFactory create(AppModule module) {
        return new ServiceProvideFactory(module);
    }

    /**
     * A null from the module throws here with Dagger's message rather than being injected.
     */
    public static h_2 provideService(AppModule instance) {
        h_2 service = instance.provideService();
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
