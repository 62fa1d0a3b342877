package app.di;

import android.app.Application;

import androidx.room.Room;

import app.account.db.AuthTokenDao;
import app.account.db.CalculatorDao;
import app.account.db.MyAccountDao;
import app.database.billing.BillMonthlyDao;
import app.meter.storage.ValidateMeterDao;
import app.notification.dao.NotificationDao;
import app.payment.dao.PayHistoryDao;
import com.ixvirel.adanielectricity.room.AppDatabase;
import f.a.a.m.complaintstatus.ComplaintStatusDao2;
import f.a.a.m.meterreading.MeterReadingDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The app-wide module: the one database and the DAOs the Database*Factory classes hand out.
 */
@Module
public class AppModule {

    @Singleton
    @Provides
    public AppDatabase provideAppDatabase(Application application) {
        return Room.databaseBuilder(application, AppDatabase.class, "app_database").build();
    }

    @Provides
    public AuthTokenDao provideService(AppDatabase db) {
        return db.authTokenDao();
    }

    @Provides
    public MyAccountDao provideCard(AppDatabase db) {
        return db.myAccountDao();
    }

    @Provides
    public BillMonthlyDao provideMeter(AppDatabase db) {
        return db.billMonthlyDao();
    }

    @Provides
    public PayHistoryDao provideDao(AppDatabase db) {
        return db.payHistoryDao();
    }

    @Provides
    public NotificationDao provideAddress(AppDatabase db) {
        return db.notificationDao();
    }

    @Provides
    public ComplaintStatusDao2 provideBill(AppDatabase db) {
        return db.complaintStatusDao();
    }

    @Provides
    public CalculatorDao provideUser(AppDatabase db) {
        return db.calculatorDao();
    }

    @Provides
    public ValidateMeterDao provideReport(AppDatabase db) {
        return db.validateMeterDao();
    }

    @Provides
    public MeterReadingDao provideOrder(AppDatabase db) {
        return db.meterReadingDao();
    }
}
