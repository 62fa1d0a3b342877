package app.di;

import app.database.billing.BillMonthlyDao;
import com.ixvirel.adanielectricity.room.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns the AppDatabase from its provider into a BillMonthlyDao through the module's provideMeter,
 * doing both steps again on each get() because no result is stored.
 */
public final class DatabaseMeterFactory implements Factory<BillMonthlyDao> {

    private final AppModule module;
    /**
     * Resolved only inside get(), so constructing the factory never requests the database.
     */
    private final Provider<AppDatabase> dbProvider;

    public DatabaseMeterFactory(AppModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    public static DatabaseMeterFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseMeterFactory(module, dbProvider);
    }

    /**
     * A null from provideMeter throws NullPointerException.
     */
    public static BillMonthlyDao provideMeter(AppModule instance, AppDatabase db) {
        return Preconditions.checkNotNull(instance.provideMeter(db), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BillMonthlyDao get() {
        return provideMeter(module, dbProvider.get());
    }
}
