/*
 * Supplies the Retrofit.Builder binding for AppModule by resolving a Serializer and passing it to
 * AppModule.provideConverter. No builder is stored between calls, so any reuse of one builder has
 * to come from the module or from however a component wraps this factory.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import org.simpleframework.xml.Serializer;

/**
 * Produces a Retrofit.Builder from a Serializer instance. The serializer is fetched from its provider and
 * the module is called on every get().
 */
public final class ConverterProvideFactory implements Factory<Retrofit.Builder> {
    private final AppModule module;
    private final Provider<Serializer> serializerProvider;

    public ConverterProvideFactory(AppModule module, Provider<Serializer> serializerProvider) {
        this.module = module;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public Retrofit.Builder get() {
        return provideConverter(this.module, this.serializerProvider.get());
    }

    public static ConverterProvideFactory create(AppModule module, Provider<Serializer> serializerProvider) {
        return new ConverterProvideFactory(module, serializerProvider);
    }

    /**
     * Lets a component call the module directly with a Serializer it already holds; a null builder
     * from the module throws NullPointerException here instead of being injected.
     */
    public static Retrofit.Builder provideConverter(AppModule instance, Serializer serializer) {
        Retrofit.Builder builder = instance.provideConverter(serializer);
        Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
        return builder;
    }
}
