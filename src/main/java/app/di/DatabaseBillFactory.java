package app.di;

import f.a.a.m.complaintstatus.ComplaintStatusDao2;
import com.ixvirel.adanielectricity.room.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a ComplaintStatusDao2 built by the module's provideBill from the AppDatabase that
 * dbProvider returns; each get() repeats both steps and keeps no instance of its own.
 */
public final class DatabaseBillFactory implements Factory<ComplaintStatusDao2> {

    private final AppModule module;
    private final Provider<AppDatabase> dbProvider;

    public DatabaseBillFactory(AppModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    public static DatabaseBillFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseBillFactory(module, dbProvider);
    }

    /**
     * A null DAO from the module throws NullPointerException with the fixed message rather than
     * being handed to the caller.
     */
    public static ComplaintStatusDao2 provideBill(AppModule instance, AppDatabase db) {
        return Preconditions.checkNotNull(instance.provideBill(db), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ComplaintStatusDao2 get() {
        return provideBill(module, dbProvider.get());
    }
}
