/*
 * Supplies app-wide singletons to the root component: configuration, the DesCryptoMob instance,
 * the HTTP stack, Glide and the Room database. Retrofit appears twice, as a built instance on the
 * logging OkHttpClient and as a shared Builder that also converts XML; the feature-level AppModule
 * builds MainService from that Builder. Each DAO provider is unscoped but only forwards to the
 * singleton AppDatabase, so every DAO works on the same database.
 */
package app.di;

import app.account.db.SubCaDao2;
import app.database.billing.TariffPlanDao;
import app.meter.storage.SubmitMeterDao;
import app.payment.dao.AppPaymentInfoDao;
import app.payment.dao.PaymentLogDao;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.room.Room;
import app.account.db.AccountPropertiesDao;
import app.account.db.AuthTokenDao;
import app.account.db.CalculatorDao;
import app.account.db.MyAccountDao;
import app.bottomnav.AppConstants;
import app.bottomnav.DesCryptoMob;
import app.config.AppConfig;
import app.database.billing.BillMonthlyDao;
import app.meter.storage.ValidateMeterDao;
import app.notification.dao.NotificationDao;
import app.payment.dao.PayHistoryDao;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.ixvirel.adanielectricity.room.AppDatabase;
import dagger.Module;
import dagger.Provides;
import f.a.a.m.complaintstatus.ComplaintStatusDao2;
import f.a.a.m.meterreading.MeterReadingDao;
import javax.inject.Singleton;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * The app-wide graph: config, crypto, HTTP and Retrofit pointed at AppConstants' server, Glide,
 * the one database and the DAOs the Database*Factory classes hand out.
 */
@Module
public class AppModule {


    @Singleton
    @Provides
    public AppConfig provideConfig() {
        return new AppConfig();
    }

    @Singleton
    @Provides
    public DesCryptoMob provideRepository() {
        return new DesCryptoMob();
    }

    @Singleton
    @Provides
    public HttpLoggingInterceptor provideInterceptor() {
        // Level.NONE makes the interceptor pass requests through without logging anything.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
    }

    @Singleton
    @Provides
    public OkHttpClient provideHttpClient(HttpLoggingInterceptor interceptor) {
        // Built once, so its connection pool is shared by every Retrofit built on this client.
        return new OkHttpClient.Builder().addInterceptor(interceptor).build();
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // Only the scalars converter is added, so services made from this instance must take and
        // return String, primitives or boxed primitives.
        return new Retrofit.Builder()
                .baseUrl(AppConstants.serverUrl())
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    public Serializer provideSerializer() {
        return new Persister();
    }

    @Singleton
    @Provides
    public Retrofit.Builder provideConverter(Serializer serializer) {
        // Returns a Builder, so every build() on it makes a new Retrofit. Scalars is added first
        // and Retrofit uses the first converter that accepts a type, so String bodies stay raw and
        // other types go to Simple XML. No client is set, so a built Retrofit uses a default
        // OkHttpClient rather than provideHttpClient's. The Builder is one shared object, so
        // anything added to it reaches every later build.
        return new Retrofit.Builder()
                .baseUrl(AppConstants.serverUrl())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create(serializer));
    }

    // Not provideService: that name is the AuthTokenDao provide (DatabaseServiceFactory), and
    // Dagger takes one binding method per name.
    @Singleton
    @Provides
    public RequestOptions provideRequestOptions() {
        return new RequestOptions();
    }

    @Singleton
    @Provides
    public RequestManager provideGlide(Application application, RequestOptions requestOptions) {
        // The Application context ties Glide's requests to the app's lifetime rather than to an
        // activity.
        return Glide.with(application).setDefaultRequestOptions(requestOptions);
    }


    @Singleton
    @Provides
    public AppDatabase provideAppDatabase(Application application) {
        // One database file, app_database, for the whole process; no migrations are added, so Room
        // throws on open if the schema version changes without one.
        return Room.databaseBuilder(application, AppDatabase.class, "app_database").build();
    }

    @Provides
    public AccountPropertiesDao provideAccountPropertiesDao(AppDatabase db) {
        // Unscoped: each injection calls the singleton database again rather than caching the DAO
        // here.
        return db.accountPropertiesDao();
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

    /** The app's preferences file (the one SharedPref wraps), for the screens that read it directly. */
    @Provides
    public SharedPreferences provideSharedPreferences(Application application) {
        // MODE_PRIVATE keeps the file to this app; the name must match the one SharedPref opens,
        // or the two read different data.
        return application.getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE);
    }

    @Provides
    public AppPaymentInfoDao provideAppPaymentInfoDao(AppDatabase db) {
        return db.appPaymentInfoDao();
    }

    @Provides
    public PaymentLogDao providePaymentLogDao(AppDatabase db) {
        return db.paymentLogDao();
    }

    @Provides
    public SubCaDao2 provideSubCaDao(AppDatabase db) {
        return db.subCaDao();
    }

    @Provides
    public SubmitMeterDao provideSubmitMeterDao(AppDatabase db) {
        return db.submitMeterDao();
    }

    @Provides
    public TariffPlanDao provideTariffPlanDao(AppDatabase db) {
        return db.tariffPlanDao();
    }
}
