package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() calls provideInterceptor again; nothing is cached, and a null result throws
 * NullPointerException.
 */
public final class InterceptorFactory implements Factory<r.b.a_2> {

    private final AppModule module;

    public InterceptorFactory(AppModule module) {
        this.module = module;
    }

    public static InterceptorFactory create(AppModule module) {
        return new InterceptorFactory(module);
    }

    public static r.b.a_2 provideInterceptor(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public r.b.a_2 get() {
        return provideInterceptor(module);
    }
}
