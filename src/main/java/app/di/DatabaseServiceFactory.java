package app.di;

import app.account.db.AuthTokenDao;
import com.ixvirel.adanielectricity.room.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields an AuthTokenDao that the module's provideService derives from the AppDatabase supplied by
 * dbProvider; both calls run on every get(), since nothing is cached here.
 */
public final class DatabaseServiceFactory implements Factory<AuthTokenDao> {

    private final AppModule module;
    private final Provider<AppDatabase> dbProvider;

    public DatabaseServiceFactory(AppModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    public static DatabaseServiceFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseServiceFactory(module, dbProvider);
    }

    /**
     * Static, so callers holding the module and database can skip the Provider; a null DAO throws
     * NullPointerException instead of being returned.
     */
    public static AuthTokenDao provideService(AppModule instance, AppDatabase db) {
        return Preconditions.checkNotNull(instance.provideService(db), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AuthTokenDao get() {
        return provideService(module, dbProvider.get());
    }
}
