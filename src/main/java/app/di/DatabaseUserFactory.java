package app.di;

import app.account.db.CalculatorDao;
import com.ixvirel.adanielectricity.room.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides CalculatorDao by resolving the AppDatabase provider and handing the database to the
 * module's provideUser, afresh on each get() with no stored instance.
 */
public final class DatabaseUserFactory implements Factory<CalculatorDao> {

    private final AppModule module;
    private final Provider<AppDatabase> dbProvider;

    public DatabaseUserFactory(AppModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    public static DatabaseUserFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseUserFactory(module, dbProvider);
    }

    public static CalculatorDao provideUser(AppModule instance, AppDatabase db) {
        return Preconditions.checkNotNull(instance.provideUser(db), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CalculatorDao get() {
        // The database is resolved before the module is called; a null from provideUser throws
        // NullPointerException before anything is returned.
        return provideUser(module, dbProvider.get());
    }
}
