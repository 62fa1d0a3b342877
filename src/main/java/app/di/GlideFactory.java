package app.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Both providers are resolved on every get(), application first, then the h_2 options, and the
 * module is called afresh; nothing is cached.
 */
public final class GlideFactory implements Factory<f.f.a.n_2> {

    private final AppModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<f.f.a.w.h_2> requestOptionsProvider;

    public GlideFactory(AppModule module, Provider<Application> applicationProvider, Provider<f.f.a.w.h_2> requestOptionsProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.requestOptionsProvider = requestOptionsProvider;
    }

    public static GlideFactory create(AppModule module, Provider<Application> applicationProvider, Provider<f.f.a.w.h_2> requestOptionsProvider) {
        return new GlideFactory(module, applicationProvider, requestOptionsProvider);
    }

    /**
     * Static so callers need no factory instance; a null from provideGlide throws
     * NullPointerException.
     */
    public static f.f.a.n_2 provideGlide(AppModule instance, Application application, f.f.a.w.h_2 requestOptions) {
        return Preconditions.checkNotNull(instance.provideGlide(application, requestOptions), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public f.f.a.n_2 get() {
        return provideGlide(module, applicationProvider.get(), requestOptionsProvider.get());
    }
}
