package app.di.main;

import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.main.VoluntaryDepositFrag;

import app.account.db.MyAccountDao;
import app.account.db.SubCaDao2;
import f.a.a.m.meterreading.MeterReadingDao;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.di.session.SessionManager;
import app.myaccount.directions.AccountViewModel;
import app.payment.dao.AppPaymentInfoDao;
import app.payment.dao.PayHistoryDao;
import app.payment.dao.PaymentLogDao;
import app.state.BaseActivityMembersInjector;
import app.viewmodels.ProviderFactory;

import g.l.l_2;

/**
 * Fills the injectable fields of a VoluntaryDepositFrag from fourteen held sources, one source per
 * field. Sources are only read inside a, never at construction, so building this object calls no
 * get.
 */
public final class VoluntaryDepositMembersInjector implements g.g_2<VoluntaryDepositFrag> {
  private final n.a.c_2<l_2<Fragment>> supportFragmentInjector;

  private final n.a.c_2<l_2<android.app.Fragment>> frameworkFragmentInjector;

  private final n.a.c_2<SessionManager> sessionManager;

  private final n.a.c_2<DesCryptoMob> desCryptoMob;

  private final n.a.c_2<SharedPref> sharedPref;

  private final n.a.c_2<AccountViewModel> viewModel;

  private final n.a.c_2<ProviderFactory> providerFactory;

  private final n.a.c_2<SubCaDao2> subCaDao;

  private final n.a.c_2<MyAccountDao> myAccountDao;

  private final n.a.c_2<DesCrypto> desCrypto;

  /**
   * This field holds an AppPaymentInfoDao, and appPaymentLogApiDao below holds a PaymentLogDao.
   * Pair fields with sources by type, not by name.
   */
  private final n.a.c_2<AppPaymentInfoDao> appPaymentLogDao;

  private final n.a.c_2<PayHistoryDao> payhistoryDao;

  private final n.a.c_2<MeterReadingDao> meterReadingDao;

  private final n.a.c_2<PaymentLogDao> appPaymentLogApiDao;

  /**
   * The parameter order here must match create and the field list. Every parameter has a distinct
   * type, so a swapped argument in create fails to compile instead of filling the wrong field.
   */
  public VoluntaryDepositMembersInjector(n.a.c_2<l_2<Fragment>> supportFragmentInjectorProvider,
      n.a.c_2<l_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      n.a.c_2<SessionManager> sessionManagerProvider, n.a.c_2<DesCryptoMob> desCryptoMobProvider,
      n.a.c_2<SharedPref> sharedPrefProvider, n.a.c_2<AccountViewModel> viewModelProvider,
      n.a.c_2<ProviderFactory> providerFactoryProvider, n.a.c_2<SubCaDao2> subCaDaoProvider,
      n.a.c_2<MyAccountDao> myAccountDaoProvider, n.a.c_2<DesCrypto> desCryptoProvider,
      n.a.c_2<AppPaymentInfoDao> appPaymentLogDaoProvider,
      n.a.c_2<PayHistoryDao> payhistoryDaoProvider, n.a.c_2<MeterReadingDao> meterReadingDaoProvider,
      n.a.c_2<PaymentLogDao> appPaymentLogApiDaoProvider) {
    this.supportFragmentInjector = supportFragmentInjectorProvider;
    this.frameworkFragmentInjector = frameworkFragmentInjectorProvider;
    this.sessionManager = sessionManagerProvider;
    this.desCryptoMob = desCryptoMobProvider;
    this.sharedPref = sharedPrefProvider;
    this.viewModel = viewModelProvider;
    this.providerFactory = providerFactoryProvider;
    this.subCaDao = subCaDaoProvider;
    this.myAccountDao = myAccountDaoProvider;
    this.desCrypto = desCryptoProvider;
    this.appPaymentLogDao = appPaymentLogDaoProvider;
    this.payhistoryDao = payhistoryDaoProvider;
    this.meterReadingDao = meterReadingDaoProvider;
    this.appPaymentLogApiDao = appPaymentLogApiDaoProvider;
  }

  public static g.g_2<VoluntaryDepositFrag> create(
      n.a.c_2<l_2<Fragment>> supportFragmentInjectorProvider,
      n.a.c_2<l_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      n.a.c_2<SessionManager> sessionManagerProvider, n.a.c_2<DesCryptoMob> desCryptoMobProvider,
      n.a.c_2<SharedPref> sharedPrefProvider, n.a.c_2<AccountViewModel> viewModelProvider,
      n.a.c_2<ProviderFactory> providerFactoryProvider, n.a.c_2<SubCaDao2> subCaDaoProvider,
      n.a.c_2<MyAccountDao> myAccountDaoProvider, n.a.c_2<DesCrypto> desCryptoProvider,
      n.a.c_2<AppPaymentInfoDao> appPaymentLogDaoProvider,
      n.a.c_2<PayHistoryDao> payhistoryDaoProvider, n.a.c_2<MeterReadingDao> meterReadingDaoProvider,
      n.a.c_2<PaymentLogDao> appPaymentLogApiDaoProvider) {
    return new VoluntaryDepositMembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, sessionManagerProvider, desCryptoMobProvider,
        sharedPrefProvider, viewModelProvider, providerFactoryProvider, subCaDaoProvider, myAccountDaoProvider, desCryptoProvider, appPaymentLogDaoProvider, payhistoryDaoProvider, meterReadingDaoProvider, appPaymentLogApiDaoProvider);
  }

  /**
   * These setters write fields of a class in another package, so those fields on
   * VoluntaryDepositFrag must stay public. Each value is stored as given, with no null check.
   */
  public static void setAppPaymentLogApiDao(VoluntaryDepositFrag instance,
      PaymentLogDao appPaymentLogApiDao) {
    instance.appPaymentLogApiDao = appPaymentLogApiDao;
  }

  public static void setAppPaymentLogDao(VoluntaryDepositFrag instance,
      AppPaymentInfoDao appPaymentLogDao) {
    instance.appPaymentLogDao = appPaymentLogDao;
  }

  public static void setDesCrypto(VoluntaryDepositFrag instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void setDesCryptoMob(VoluntaryDepositFrag instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void setMeterReadingDao(VoluntaryDepositFrag instance,
      MeterReadingDao meterReadingDao) {
    instance.meterReadingDao = meterReadingDao;
  }

  public static void setMyAccountDao(VoluntaryDepositFrag instance, MyAccountDao myAccountDao) {
    instance.myAccountDao = myAccountDao;
  }

  public static void setPayhistoryDao(VoluntaryDepositFrag instance, PayHistoryDao payhistoryDao) {
    instance.payhistoryDao = payhistoryDao;
  }

  public static void setProviderFactory(VoluntaryDepositFrag instance,
      ProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void setSharedPref(VoluntaryDepositFrag instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void setSubCaDao(VoluntaryDepositFrag instance, SubCaDao2 subCaDao) {
    instance.subCaDao = subCaDao;
  }

  public static void setViewModel(VoluntaryDepositFrag instance, AccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Runs in a fixed order: the two fragment sources, then the session manager, then this
   * fragment's own fields. Every call of a calls each get again. If a get throws, fields set
   * before it keep their new values and the rest keep what they held.
   */
  @Override
  public void a(VoluntaryDepositFrag instance) {
    // The same three opening calls start the WebViewActivity, BillingActivity and
    // ChangeLanguageActivity injectors. Keep them ahead of the class-specific setters so all four
    // stay in step.
    g.l.v.c_2.e(instance, supportFragmentInjector.get());
    g.l.v.c_2.c(instance, frameworkFragmentInjector.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    setDesCryptoMob(instance, desCryptoMob.get());
    setSharedPref(instance, sharedPref.get());
    setViewModel(instance, viewModel.get());
    setProviderFactory(instance, providerFactory.get());
    setSubCaDao(instance, subCaDao.get());
    setMyAccountDao(instance, myAccountDao.get());
    setDesCrypto(instance, desCrypto.get());
    setAppPaymentLogDao(instance, appPaymentLogDao.get());
    setPayhistoryDao(instance, payhistoryDao.get());
    setMeterReadingDao(instance, meterReadingDao.get());
    setAppPaymentLogApiDao(instance, appPaymentLogApiDao.get());
  }
}
