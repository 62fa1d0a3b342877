/*
 * Supplies the Retrofit binding: get() pulls an OkHttpClient from its provider and passes it to
 * AppModule.provideRetrofit. No Retrofit is stored between calls, so whether one Retrofit is
 * reused depends on the module or on how a component wraps this factory.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitProvideFactory implements Factory<Retrofit> {
    private final AppModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitProvideFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(this.module, this.okHttpClientProvider.get());
    }

    public static RetrofitProvideFactory create(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitProvideFactory(module, okHttpClientProvider);
    }

    /**
     * The module's result is null-checked, so a null Retrofit fails here with a
     * NullPointerException instead of at a later call site.
     */
    public static Retrofit provideRetrofit(AppModule instance, OkHttpClient okHttpClient) {
        Retrofit retrofit = instance.provideRetrofit(okHttpClient);
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
