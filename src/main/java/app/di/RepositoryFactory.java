/*
 * Provides a DesCryptoMob by delegating each get() to the module's provideRepository, which takes
 * no arguments; the factory keeps no result of its own.
 */
package app.di;

import app.bottomnav.DesCryptoMob;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<DesCryptoMob> {

    private final AppModule module;

    public RepositoryFactory(AppModule module) {
        this.module = module;
    }

    public static RepositoryFactory create(AppModule module) {
        return new RepositoryFactory(module);
    }

    /**
     * A null from the module throws NullPointerException instead of being returned.
     */
    public static DesCryptoMob provideRepository(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DesCryptoMob get() {
        return provideRepository(module);
    }
}
