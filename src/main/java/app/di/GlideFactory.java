/*
 * Dagger provider for Glide's RequestManager: it pulls the Application and a RequestOptions from
 * their providers and passes both to the module's provideGlide, rejecting a null result with a
 * NullPointerException.
 */
package app.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Both providers are resolved on every get(), application first, then the RequestOptions, and the
 * module is called afresh; nothing is cached.
 */
public final class GlideFactory implements Factory<com.bumptech.glide.RequestManager> {

    private final AppModule module;
    private final Provider<Application> applicationProvider;
    /**
     * Whatever scope the RequestOptions binding has decides whether calls share one options
     * object; this factory adds none.
     */
    private final Provider<com.bumptech.glide.request.RequestOptions> requestOptionsProvider;

    /**
     * Stores the three collaborators without calling them; no provider is touched until get().
     */
    public GlideFactory(AppModule module, Provider<Application> applicationProvider, Provider<com.bumptech.glide.request.RequestOptions> requestOptionsProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.requestOptionsProvider = requestOptionsProvider;
    }

    public static GlideFactory create(AppModule module, Provider<Application> applicationProvider, Provider<com.bumptech.glide.request.RequestOptions> requestOptionsProvider) {
        return new GlideFactory(module, applicationProvider, requestOptionsProvider);
    }

    /**
     * Static, so callers already holding the module and both arguments can build a RequestManager
     * without a Provider.
     */
    public static com.bumptech.glide.RequestManager provideGlide(AppModule instance, Application application, com.bumptech.glide.request.RequestOptions requestOptions) {
        return Preconditions.checkNotNull(instance.provideGlide(application, requestOptions), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.bumptech.glide.RequestManager get() {
        return provideGlide(module, applicationProvider.get(), requestOptionsProvider.get());
    }
}
