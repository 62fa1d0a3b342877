package app.di;

import app.account.db.MyAccountDao;
import com.ixvirel.adanielectricity.room.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MyAccountDao: get() first takes an AppDatabase from dbProvider, then lets the module's
 * provideCard derive the DAO from it; this class stores only the module and provider and caches no
 * result.
 */
public final class DatabaseCardFactory implements Factory<MyAccountDao> {

    private final AppModule module;
    private final Provider<AppDatabase> dbProvider;

    public DatabaseCardFactory(AppModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    public static DatabaseCardFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseCardFactory(module, dbProvider);
    }

    /**
     * Static entry point for callers that already hold a database; a null from the module throws
     * NullPointerException.
     */
    public static MyAccountDao provideCard(AppModule instance, AppDatabase db) {
        return Preconditions.checkNotNull(instance.provideCard(db), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MyAccountDao get() {
        return provideCard(module, dbProvider.get());
    }
}
