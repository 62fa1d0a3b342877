package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import t.d.a.p_2;

/**
 * Produces a Retrofit.Builder from a p_2 instance. The serializer is fetched from its provider and
 * the module is called on every get().
 */
public final class ConverterProvideFactory implements Factory<Retrofit.Builder> {
    private final AppModule module;
    private final Provider<p_2> serializerProvider;

    public ConverterProvideFactory(AppModule module, Provider<p_2> serializerProvider) {
        this.module = module;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public Retrofit.Builder get() {
        return provideConverter(this.module, this.serializerProvider.get());
    }

    public static ConverterProvideFactory create(AppModule module, Provider<p_2> serializerProvider) {
        return new ConverterProvideFactory(module, serializerProvider);
    }

    /**
     * Null from provideConverter throws here, so consumers of the builder need no null check.
     */
    public static Retrofit.Builder provideConverter(AppModule instance, p_2 serializer) {
        Retrofit.Builder builder = instance.provideConverter(serializer);
        Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
        return builder;
    }
}
