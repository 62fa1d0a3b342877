/*
 * Dagger provider for an f.o.g.f_2: get() calls the module's provideAnalytics every time, with
 * nothing cached, and a null from the module throws a NullPointerException carrying the fixed
 * message instead of being returned.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory implements Factory<f.o.g.f_2> {

    private final AppModule module;

    public AnalyticsFactory(AppModule module) {
        this.module = module;
    }

    public static AnalyticsFactory create(AppModule module) {
        return new AnalyticsFactory(module);
    }

    public static f.o.g.f_2 provideAnalytics(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public f.o.g.f_2 get() {
        return provideAnalytics(module);
    }
}
