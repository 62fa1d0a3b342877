/*
 * Supplies a NotificationDao by passing the AppDatabase from the injected provider to the module's
 * provideAddress; nothing is cached, so every get() resolves the database provider and calls the
 * module again.
 */
package app.di;

import app.notification.dao.NotificationDao;
import com.ixvirel.adanielectricity.room.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseAddressFactory implements Factory<NotificationDao> {

    private final AppModule module;
    /**
     * Held as a Provider and resolved inside get(), so the database is requested only when a DAO
     * is asked for.
     */
    private final Provider<AppDatabase> dbProvider;

    public DatabaseAddressFactory(AppModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    public static DatabaseAddressFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseAddressFactory(module, dbProvider);
    }

    public static NotificationDao provideAddress(AppModule instance, AppDatabase db) {
        return Preconditions.checkNotNull(instance.provideAddress(db), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotificationDao get() {
        return provideAddress(module, dbProvider.get());
    }
}
