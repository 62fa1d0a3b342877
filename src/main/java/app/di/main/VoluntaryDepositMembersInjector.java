/*
 * Carries out field injection for a VoluntaryDepositFrag, writing eleven of its fields. The
 * constructor and create keep fourteen providers without reading any. injectMembers then fetches
 * from eleven of them, in the order written there, and hands each value to the matching static
 * setter. Each setter is a single field write that can also be called alone to set one field.
 */
package app.di.main;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import dagger.MembersInjector;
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
import app.factory.ProviderFactory;


public final class VoluntaryDepositMembersInjector implements MembersInjector<VoluntaryDepositFrag> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<SessionManager> sessionManager;

  /**
   * First provider read by injectMembers; its value goes to the fragment's desCryptoMob field.
   */
  private final Provider<DesCryptoMob> desCryptoMob;

  private final Provider<SharedPref> sharedPref;

  /**
   * The AccountViewModel is taken straight from this provider and stored in the fragment's
   * viewModel field.
   */
  private final Provider<AccountViewModel> viewModel;

  private final Provider<ProviderFactory> providerFactory;

  private final Provider<SubCaDao2> subCaDao;

  /**
   * The DAO providers from here on are each asked once per injectMembers call. Whether that yields
   * a new or a shared object depends on how each one is bound.
   */
  private final Provider<MyAccountDao> myAccountDao;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<AppPaymentInfoDao> appPaymentInfoDao;

  private final Provider<PayHistoryDao> payhistoryDao;

  private final Provider<MeterReadingDao> meterReadingDao;

  /**
   * Supplies a PaymentLogDao, which the fragment keeps in a field named appPaymentLogApiDao; it is
   * the last value set.
   */
  private final Provider<PaymentLogDao> appPaymentLogApiDao;

  /**
   * Stores the fourteen providers only; since no get runs here, building the injector creates none
   * of the dependencies.
   */
  public VoluntaryDepositMembersInjector(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<AccountViewModel> viewModelProvider,
      Provider<ProviderFactory> providerFactoryProvider, Provider<SubCaDao2> subCaDaoProvider,
      Provider<MyAccountDao> myAccountDaoProvider, Provider<DesCrypto> desCryptoProvider,
      Provider<AppPaymentInfoDao> appPaymentInfoDaoProvider,
      Provider<PayHistoryDao> payhistoryDaoProvider, Provider<MeterReadingDao> meterReadingDaoProvider,
      Provider<PaymentLogDao> appPaymentLogApiDaoProvider) {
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
    this.appPaymentInfoDao = appPaymentInfoDaoProvider;
    this.payhistoryDao = payhistoryDaoProvider;
    this.meterReadingDao = meterReadingDaoProvider;
    this.appPaymentLogApiDao = appPaymentLogApiDaoProvider;
  }

  /**
   * Static factory taking the constructor's fourteen parameters in the same order and forwarding
   * them unchanged.
   */
  public static MembersInjector<VoluntaryDepositFrag> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<AccountViewModel> viewModelProvider,
      Provider<ProviderFactory> providerFactoryProvider, Provider<SubCaDao2> subCaDaoProvider,
      Provider<MyAccountDao> myAccountDaoProvider, Provider<DesCrypto> desCryptoProvider,
      Provider<AppPaymentInfoDao> appPaymentInfoDaoProvider,
      Provider<PayHistoryDao> payhistoryDaoProvider, Provider<MeterReadingDao> meterReadingDaoProvider,
      Provider<PaymentLogDao> appPaymentLogApiDaoProvider) {
    return new VoluntaryDepositMembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, sessionManagerProvider, desCryptoMobProvider,
        sharedPrefProvider, viewModelProvider, providerFactoryProvider, subCaDaoProvider, myAccountDaoProvider, desCryptoProvider, appPaymentInfoDaoProvider, payhistoryDaoProvider, meterReadingDaoProvider, appPaymentLogApiDaoProvider);
  }

  /**
   * Writes the PaymentLogDao into appPaymentLogApiDao; the setter name follows the field, not the
   * type.
   */
  public static void setAppPaymentLogApiDao(VoluntaryDepositFrag instance,
      PaymentLogDao appPaymentLogApiDao) {
    instance.appPaymentLogApiDao = appPaymentLogApiDao;
  }

  /**
   * Each setter below is a plain assignment with no check, so a null value is stored as given. The
   * fragment's field must be accessible from this class.
   */
  public static void setAppPaymentInfoDao(VoluntaryDepositFrag instance,
      AppPaymentInfoDao appPaymentInfoDao) {
    instance.appPaymentInfoDao = appPaymentInfoDao;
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

  /**
   * Stores the given AccountViewModel as is, so the fragment keeps whatever instance the provider
   * returned.
   */
  public static void setViewModel(VoluntaryDepositFrag instance, AccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Runs in a fixed order: this fragment's own fields, in the order below (the fragment has no
   * android injector or session field). Every call calls each get again. If a get throws, fields
   * set before it keep their new values and the rest keep what they held.
   */
  @Override
  public void injectMembers(VoluntaryDepositFrag instance) {
    // A fragment: its android injector and session are its activity's.
    setDesCryptoMob(instance, desCryptoMob.get());
    setSharedPref(instance, sharedPref.get());
    setViewModel(instance, viewModel.get());
    // providerFactory is set between viewModel and subCaDao. Reordering these lines changes only
    // which fields are already set when a later get throws.
    setProviderFactory(instance, providerFactory.get());
    setSubCaDao(instance, subCaDao.get());
    // Example: if myAccountDao.get throws, desCryptoMob, sharedPref, viewModel, providerFactory
    // and subCaDao already hold new values, while desCrypto and the four DAOs after it keep their
    // old ones.
    setMyAccountDao(instance, myAccountDao.get());
    setDesCrypto(instance, desCrypto.get());
    setAppPaymentInfoDao(instance, appPaymentInfoDao.get());
    setPayhistoryDao(instance, payhistoryDao.get());
    setMeterReadingDao(instance, meterReadingDao.get());
    // Last write; once it returns, all eleven fields this method sets hold values from the current
    // call.
    setAppPaymentLogApiDao(instance, appPaymentLogApiDao.get());
  }
}
