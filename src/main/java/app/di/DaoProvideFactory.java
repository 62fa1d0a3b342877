/*
 * Supplies the PayHistoryDao binding: each get() takes an AppDatabase from its provider and asks
 * AppModule.provideDao for the DAO. The static create and provideDao methods let a component
 * either keep this factory or call the module directly with a database it already has.
 */
package app.di;

import app.payment.dao.PayHistoryDao;
import com.ixvirel.adanielectricity.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoProvideFactory implements Factory<PayHistoryDao> {
    private final Provider<AppDatabase> databaseProvider;
    private final AppModule module;

    public DaoProvideFactory(AppModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.databaseProvider = dbProvider;
    }

    @Override
    public PayHistoryDao get() {
        return provideDao(this.module, this.databaseProvider.get());
    }

    public static DaoProvideFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
        return new DaoProvideFactory(module, dbProvider);
    }

    /**
     * A null DAO from the module throws NullPointerException here, so the DAO never reaches an
     * injection site as null.
     */
    public static PayHistoryDao provideDao(AppModule instance, AppDatabase db) {
        PayHistoryDao provideDao = instance.provideDao(db);
        Preconditions.checkNotNull(provideDao, "Cannot return null from a non-@Nullable @Provides method");
        return provideDao;
    }
}
