package app.di;

import f.a.a.m.meterreading.MeterReadingDao;
import com.ixvirel.adanielectricity.room.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MeterReadingDao by calling the module's provideOrder with whatever AppDatabase
 * dbProvider returns at that moment; unscoped here, so each get() runs the provider and the module
 * method anew.
 */
public final class DatabaseOrderFactory implements Factory<MeterReadingDao> {

    private final AppModule module;
    private final Provider<AppDatabase> dbProvider;

    public DatabaseOrderFactory(AppModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    public static DatabaseOrderFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseOrderFactory(module, dbProvider);
    }

    /**
     * Usable without a factory instance when the caller already has the module and database; a
     * null DAO throws NullPointerException with the fixed message.
     */
    public static MeterReadingDao provideOrder(AppModule instance, AppDatabase db) {
        return Preconditions.checkNotNull(instance.provideOrder(db), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MeterReadingDao get() {
        return provideOrder(module, dbProvider.get());
    }
}
