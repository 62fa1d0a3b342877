/*
 * Carries out field injection for a BillingActivity. The constructor and create only keep the
 * providers, so nothing is built until injectMembers runs. That method pulls a value from each
 * provider it uses and writes it onto the activity: the two values handled by shared helpers come
 * first, then the activity's own fields. The static setters each write one field with no checks,
 * and injectMembers uses them for the activity's own fields.
 */
package app.bill.ui;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import com.bumptech.glide.RequestManager;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import dagger.MembersInjector;
import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.main.billing.BillingActivity;

import app.account.db.MyAccountDao;
import app.account.db.SubCaDao2;
import f.a.a.m.meterreading.MeterReadingDao;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.di.session.SessionManager;
import app.payment.dao.AppPaymentInfoDao;
import app.payment.dao.PayHistoryDao;
import app.state.BaseActivityMembersInjector;
import app.factory.ProviderFactory;


/**
 * Fills a BillingActivity with thirteen values. The android injector and the session manager
 * go through the shared helpers, then ten fields of its own follow. Sources are read only in a.
 */
public final class BillingActivityMembersInjector implements MembersInjector<BillingActivity> {
  /**
   * Source of the injector that DaggerAppCompatActivity hands fragments to; it is fetched first in
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  /**
   * Fetched second and passed to the BaseActivityMembersInjector helper, before any of the
   * activity's own fields are set.
   */
  private final Provider<SessionManager> sessionManager;

  private final Provider<ProviderFactory> providerFactory;

  private final Provider<RequestManager> requestManager;

  /**
   * This provider and the ones below are each asked once per injectMembers call. Whether that
   * yields a new object or a shared one depends on how each provider is bound.
   */
  private final Provider<MyAccountDao> myAccountDao;

  private final Provider<SharedPref> sharedPref;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  private final Provider<SubCaDao2> subCaDao;

  private final Provider<AppPaymentInfoDao> appPaymentInfoDao;

  private final Provider<PayHistoryDao> payhistoryDao;

  private final Provider<MeterReadingDao> meterReadingDao;

  /**
   * Only stores the providers and calls no get, so making the injector creates none of the
   * dependencies. The argument order here is the order in which create passes them.
   */
  public BillingActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ProviderFactory> providerFactoryProvider,
      Provider<RequestManager> requestManagerProvider, Provider<MyAccountDao> myAccountDaoProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<DesCrypto> desCryptoProvider,
      Provider<DesCryptoMob> desCryptoMobProvider, Provider<SubCaDao2> subCaDaoProvider,
      Provider<AppPaymentInfoDao> appPaymentInfoDaoProvider,
      Provider<PayHistoryDao> payhistoryDaoProvider, Provider<MeterReadingDao> meterReadingDaoProvider) {
    this.supportFragmentInjector = supportFragmentInjectorProvider;
    this.frameworkFragmentInjector = frameworkFragmentInjectorProvider;
    this.sessionManager = sessionManagerProvider;
    this.providerFactory = providerFactoryProvider;
    this.requestManager = requestManagerProvider;
    this.myAccountDao = myAccountDaoProvider;
    this.sharedPref = sharedPrefProvider;
    this.desCrypto = desCryptoProvider;
    this.desCryptoMob = desCryptoMobProvider;
    this.subCaDao = subCaDaoProvider;
    this.appPaymentInfoDao = appPaymentInfoDaoProvider;
    this.payhistoryDao = payhistoryDaoProvider;
    this.meterReadingDao = meterReadingDaoProvider;
  }

  /**
   * Static factory taking the same thirteen providers in the same order; it only forwards them to
   * the constructor.
   */
  public static MembersInjector<BillingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ProviderFactory> providerFactoryProvider,
      Provider<RequestManager> requestManagerProvider, Provider<MyAccountDao> myAccountDaoProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<DesCrypto> desCryptoProvider,
      Provider<DesCryptoMob> desCryptoMobProvider, Provider<SubCaDao2> subCaDaoProvider,
      Provider<AppPaymentInfoDao> appPaymentInfoDaoProvider,
      Provider<PayHistoryDao> payhistoryDaoProvider, Provider<MeterReadingDao> meterReadingDaoProvider) {
    return new BillingActivityMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, providerFactoryProvider, requestManagerProvider, myAccountDaoProvider, sharedPrefProvider, desCryptoProvider, desCryptoMobProvider, subCaDaoProvider, appPaymentInfoDaoProvider, payhistoryDaoProvider, meterReadingDaoProvider);
  }

  /**
   * Plain field write with no null check: whatever is passed, null included, ends up on the
   * activity. The activity's field has to be accessible from this class for this to compile.
   */
  public static void setAppPaymentInfoDao(BillingActivity instance,
      AppPaymentInfoDao appPaymentInfoDao) {
    instance.appPaymentInfoDao = appPaymentInfoDao;
  }

  public static void setDesCrypto(BillingActivity instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void setDesCryptoMob(BillingActivity instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void setMeterReadingDao(BillingActivity instance, MeterReadingDao meterReadingDao) {
    instance.meterReadingDao = meterReadingDao;
  }

  public static void setMyAccountDao(BillingActivity instance, MyAccountDao myAccountDao) {
    instance.myAccountDao = myAccountDao;
  }

  public static void setPayhistoryDao(BillingActivity instance, PayHistoryDao payhistoryDao) {
    instance.payhistoryDao = payhistoryDao;
  }

  public static void setProviderFactory(BillingActivity instance,
      ProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void setRequestManager(BillingActivity instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void setSharedPref(BillingActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void setSubCaDao(BillingActivity instance, SubCaDao2 subCaDao) {
    instance.subCaDao = subCaDao;
  }

  /**
   * Each call fetches again from every provider it reads, so calling it twice on one activity
   * replaces the fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(BillingActivity instance) {
    // Handled by the dagger-android helper rather than a setter here, because this field belongs
    // to DaggerAppCompatActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    // From here on the activity's own fields are set in this order. If one get throws, the fields
    // set above keep their new values and the rest are left untouched.
    setProviderFactory(instance, providerFactory.get());
    setRequestManager(instance, requestManager.get());
    setMyAccountDao(instance, myAccountDao.get());
    setSharedPref(instance, sharedPref.get());
    setDesCrypto(instance, desCrypto.get());
    setDesCryptoMob(instance, desCryptoMob.get());
    setSubCaDao(instance, subCaDao.get());
    setAppPaymentInfoDao(instance, appPaymentInfoDao.get());
    setPayhistoryDao(instance, payhistoryDao.get());
    // Last write; once it returns, every field this method sets holds a value from the current
    // call.
    setMeterReadingDao(instance, meterReadingDao.get());
  }
}
