/*
 * Supplies an okhttp3 HttpLoggingInterceptor by calling the module's provideInterceptor on every
 * get(); the factory caches nothing itself.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterceptorFactory implements Factory<okhttp3.logging.HttpLoggingInterceptor> {

    private final AppModule module;

    public InterceptorFactory(AppModule module) {
        this.module = module;
    }

    public static InterceptorFactory create(AppModule module) {
        return new InterceptorFactory(module);
    }

    /**
     * A null interceptor from the module throws NullPointerException with the fixed message.
     */
    public static okhttp3.logging.HttpLoggingInterceptor provideInterceptor(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public okhttp3.logging.HttpLoggingInterceptor get() {
        return provideInterceptor(module);
    }
}
