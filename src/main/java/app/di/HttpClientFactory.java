/*
 * Builds an OkHttpClient by fetching an HttpLoggingInterceptor from its provider and passing it to
 * the module's provideHttpClient; this factory caches nothing, so each get() repeats both steps
 * and may return a new client each time.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Factory<OkHttpClient> {

    private final AppModule module;
    private final Provider<okhttp3.logging.HttpLoggingInterceptor> interceptorProvider;

    public HttpClientFactory(AppModule module, Provider<okhttp3.logging.HttpLoggingInterceptor> interceptorProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
    }

    public static HttpClientFactory create(AppModule module, Provider<okhttp3.logging.HttpLoggingInterceptor> interceptorProvider) {
        return new HttpClientFactory(module, interceptorProvider);
    }

    /**
     * A null client from the module throws NullPointerException with the fixed message instead of
     * reaching callers.
     */
    public static OkHttpClient provideHttpClient(AppModule instance, okhttp3.logging.HttpLoggingInterceptor interceptor) {
        return Preconditions.checkNotNull(instance.provideHttpClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OkHttpClient get() {
        return provideHttpClient(module, interceptorProvider.get());
    }
}
