package app.bill.ui;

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
import app.viewmodels.ProviderFactory;
import f.f.a.n_2;

import g.l.l_2;

/**
 * Fills a BillingActivity with thirteen values. The two fragment sources and the session manager
 * go through the shared helpers, then ten fields of its own follow. Sources are read only in a.
 */
public final class BillingActivityMembersInjector implements g.g_2<BillingActivity> {
  private final n.a.c_2<l_2<Fragment>> supportFragmentInjector;

  private final n.a.c_2<l_2<android.app.Fragment>> frameworkFragmentInjector;

  private final n.a.c_2<SessionManager> sessionManager;

  private final n.a.c_2<ProviderFactory> providerFactory;

  private final n.a.c_2<n_2> requestManager;

  private final n.a.c_2<MyAccountDao> myAccountDao;

  private final n.a.c_2<SharedPref> sharedPref;

  private final n.a.c_2<DesCrypto> desCrypto;

  private final n.a.c_2<DesCryptoMob> desCryptoMob;

  private final n.a.c_2<SubCaDao2> subCaDao;

  /**
   * This field holds an AppPaymentInfoDao. Match it by type, not by the field name.
   */
  private final n.a.c_2<AppPaymentInfoDao> appPaymentLogDao;

  private final n.a.c_2<PayHistoryDao> payhistoryDao;

  private final n.a.c_2<MeterReadingDao> meterReadingDao;

  /**
   * The argument order here, in create and in the field list must agree. Each parameter type
   * differs, so a swap fails to compile.
   */
  public BillingActivityMembersInjector(n.a.c_2<l_2<Fragment>> supportFragmentInjectorProvider,
      n.a.c_2<l_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      n.a.c_2<SessionManager> sessionManagerProvider, n.a.c_2<ProviderFactory> providerFactoryProvider,
      n.a.c_2<n_2> requestManagerProvider, n.a.c_2<MyAccountDao> myAccountDaoProvider,
      n.a.c_2<SharedPref> sharedPrefProvider, n.a.c_2<DesCrypto> desCryptoProvider,
      n.a.c_2<DesCryptoMob> desCryptoMobProvider, n.a.c_2<SubCaDao2> subCaDaoProvider,
      n.a.c_2<AppPaymentInfoDao> appPaymentLogDaoProvider,
      n.a.c_2<PayHistoryDao> payhistoryDaoProvider, n.a.c_2<MeterReadingDao> meterReadingDaoProvider) {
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
    this.appPaymentLogDao = appPaymentLogDaoProvider;
    this.payhistoryDao = payhistoryDaoProvider;
    this.meterReadingDao = meterReadingDaoProvider;
  }

  public static g.g_2<BillingActivity> create(
      n.a.c_2<l_2<Fragment>> supportFragmentInjectorProvider,
      n.a.c_2<l_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      n.a.c_2<SessionManager> sessionManagerProvider, n.a.c_2<ProviderFactory> providerFactoryProvider,
      n.a.c_2<n_2> requestManagerProvider, n.a.c_2<MyAccountDao> myAccountDaoProvider,
      n.a.c_2<SharedPref> sharedPrefProvider, n.a.c_2<DesCrypto> desCryptoProvider,
      n.a.c_2<DesCryptoMob> desCryptoMobProvider, n.a.c_2<SubCaDao2> subCaDaoProvider,
      n.a.c_2<AppPaymentInfoDao> appPaymentLogDaoProvider,
      n.a.c_2<PayHistoryDao> payhistoryDaoProvider, n.a.c_2<MeterReadingDao> meterReadingDaoProvider) {
    return new BillingActivityMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, providerFactoryProvider, requestManagerProvider, myAccountDaoProvider, sharedPrefProvider, desCryptoProvider, desCryptoMobProvider, subCaDaoProvider, appPaymentLogDaoProvider, payhistoryDaoProvider, meterReadingDaoProvider);
  }

  /**
   * BillingActivity is in another package, so each field these setters write must stay public.
   * Values are stored without a null check.
   */
  public static void setAppPaymentLogDao(BillingActivity instance,
      AppPaymentInfoDao appPaymentLogDao) {
    instance.appPaymentLogDao = appPaymentLogDao;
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

  public static void setRequestManager(BillingActivity instance, n_2 requestManager) {
    instance.requestManager = requestManager;
  }

  public static void setSharedPref(BillingActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void setSubCaDao(BillingActivity instance, SubCaDao2 subCaDao) {
    instance.subCaDao = subCaDao;
  }

  /**
   * Calls get on every source again on each call, in field order. If a get throws, fields already
   * set keep their new values and later ones keep their old ones.
   */
  @Override
  public void a(BillingActivity instance) {
    g.l.v.c_2.e(instance, supportFragmentInjector.get());
    g.l.v.c_2.c(instance, frameworkFragmentInjector.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    setProviderFactory(instance, providerFactory.get());
    setRequestManager(instance, requestManager.get());
    setMyAccountDao(instance, myAccountDao.get());
    setSharedPref(instance, sharedPref.get());
    setDesCrypto(instance, desCrypto.get());
    setDesCryptoMob(instance, desCryptoMob.get());
    setSubCaDao(instance, subCaDao.get());
    setAppPaymentLogDao(instance, appPaymentLogDao.get());
    setPayhistoryDao(instance, payhistoryDao.get());
    setMeterReadingDao(instance, meterReadingDao.get());
  }
}
