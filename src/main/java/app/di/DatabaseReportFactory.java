package app.di;

import app.meter.storage.ValidateMeterDao;
import com.ixvirel.adanielectricity.room.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ValidateMeterDao: each get() fetches an AppDatabase from dbProvider and passes it to
 * the module's provideReport, keeping no result between calls.
 */
public final class DatabaseReportFactory implements Factory<ValidateMeterDao> {

    private final AppModule module;
    /**
     * Kept as a Provider so the database is fetched at get() time, not when the factory is built.
     */
    private final Provider<AppDatabase> dbProvider;

    public DatabaseReportFactory(AppModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    public static DatabaseReportFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseReportFactory(module, dbProvider);
    }

    /**
     * A null from the module throws NullPointerException.
     */
    public static ValidateMeterDao provideReport(AppModule instance, AppDatabase db) {
        return Preconditions.checkNotNull(instance.provideReport(db), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ValidateMeterDao get() {
        return provideReport(module, dbProvider.get());
    }
}
