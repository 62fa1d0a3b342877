/*
 * Fills the injectable fields of an already created HomeFragment with twelve values, most of them
 * Dao types, plus the two crypto helpers and SharedPref. No supertype injector is called, so these
 * twelve are the only fields it sets. Providers are stored at construction and queried only in
 * injectMembers, which passes each value to the matching static setter. Those setters can also be
 * used on their own.
 */
package app.di.home;

import com.ixvirel.adanielectricity.ui.main.home.HomeFragment;

import app.account.db.MyAccountDao;
import app.account.db.SubCaDao2;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.meter.storage.SubmitMeterDao;
import app.meter.storage.ValidateMeterDao;
import f.a.a.m.meterreading.MeterReadingDao;
import app.notification.dao.NotificationDao;
import app.payment.dao.AppPaymentInfoDao;
import app.payment.dao.PayHistoryDao;
import app.payment.dao.PaymentLogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<MyAccountDao> myAccountDao;

  private final Provider<ValidateMeterDao> validateMeterDao;

  /**
   * The field is named appPaymentLogApiDao while its type is PaymentLogDao. The value goes to the
   * fragment's field of the same name.
   */
  private final Provider<PaymentLogDao> appPaymentLogApiDao;

  private final Provider<SubmitMeterDao> submitMeterDao;

  private final Provider<MeterReadingDao> meterReadingDao;

  private final Provider<SubCaDao2> subCaDao;

  private final Provider<NotificationDao> notificationDao;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  private final Provider<SharedPref> sharedPref;

  private final Provider<AppPaymentInfoDao> appPaymentInfoDao;

  private final Provider<PayHistoryDao> payhistoryDao;

  /**
   * Stores the providers without calling them. The parameters validateMeterDoaProvider and
   * submitMeterDoaProvider feed the fields validateMeterDao and submitMeterDao.
   */
  public HomeFragmentMembersInjector(Provider<MyAccountDao> myAccountDaoProvider,
      Provider<ValidateMeterDao> validateMeterDoaProvider,
      Provider<PaymentLogDao> appPaymentLogApiDaoProvider,
      Provider<SubmitMeterDao> submitMeterDoaProvider,
      Provider<MeterReadingDao> meterReadingDaoProvider, Provider<SubCaDao2> subCaDaoProvider,
      Provider<NotificationDao> notificationDaoProvider, Provider<DesCrypto> desCryptoProvider,
      Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AppPaymentInfoDao> appPaymentInfoDaoProvider,
      Provider<PayHistoryDao> payhistoryDaoProvider) {
    this.myAccountDao = myAccountDaoProvider;
    this.validateMeterDao = validateMeterDoaProvider;
    this.appPaymentLogApiDao = appPaymentLogApiDaoProvider;
    this.submitMeterDao = submitMeterDoaProvider;
    this.meterReadingDao = meterReadingDaoProvider;
    this.subCaDao = subCaDaoProvider;
    this.notificationDao = notificationDaoProvider;
    this.desCrypto = desCryptoProvider;
    this.desCryptoMob = desCryptoMobProvider;
    this.sharedPref = sharedPrefProvider;
    this.appPaymentInfoDao = appPaymentInfoDaoProvider;
    this.payhistoryDao = payhistoryDaoProvider;
  }

  /**
   * Same as the constructor. All twelve parameter types differ, so swapping two arguments does not
   * compile.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<MyAccountDao> myAccountDaoProvider,
      Provider<ValidateMeterDao> validateMeterDoaProvider,
      Provider<PaymentLogDao> appPaymentLogApiDaoProvider,
      Provider<SubmitMeterDao> submitMeterDoaProvider,
      Provider<MeterReadingDao> meterReadingDaoProvider, Provider<SubCaDao2> subCaDaoProvider,
      Provider<NotificationDao> notificationDaoProvider, Provider<DesCrypto> desCryptoProvider,
      Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AppPaymentInfoDao> appPaymentInfoDaoProvider,
      Provider<PayHistoryDao> payhistoryDaoProvider) {
    return new HomeFragmentMembersInjector(myAccountDaoProvider, validateMeterDoaProvider, appPaymentLogApiDaoProvider, submitMeterDoaProvider, meterReadingDaoProvider, subCaDaoProvider, notificationDaoProvider, desCryptoProvider, desCryptoMobProvider, sharedPrefProvider, appPaymentInfoDaoProvider, payhistoryDaoProvider);
  }

  /**
   * Each setter writes a public field of the fragment, which is in another package, and stores the
   * value as given with no null check.
   */
  public static void injectAppPaymentLogApiDao(HomeFragment instance,
      PaymentLogDao appPaymentLogApiDao) {
    instance.appPaymentLogApiDao = appPaymentLogApiDao;
  }

  public static void injectAppPaymentInfoDao(HomeFragment instance,
      AppPaymentInfoDao appPaymentInfoDao) {
    instance.appPaymentInfoDao = appPaymentInfoDao;
  }

  public static void injectDesCrypto(HomeFragment instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(HomeFragment instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectMeterReadingDao(HomeFragment instance, MeterReadingDao meterReadingDao) {
    instance.meterReadingDao = meterReadingDao;
  }

  public static void injectMyAccountDao(HomeFragment instance, MyAccountDao myAccountDao) {
    instance.myAccountDao = myAccountDao;
  }

  public static void injectNotificationDao(HomeFragment instance,
      NotificationDao notificationDao) {
    instance.notificationDao = notificationDao;
  }

  /**
   * The field is payhistoryDao with a lowercase h, while its type is PayHistoryDao.
   */
  public static void injectPayhistoryDao(HomeFragment instance, PayHistoryDao payhistoryDao) {
    instance.payhistoryDao = payhistoryDao;
  }

  public static void injectSharedPref(HomeFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectSubCaDao(HomeFragment instance, SubCaDao2 subCaDao) {
    instance.subCaDao = subCaDao;
  }

  public static void injectSubmitMeterDao(HomeFragment instance, SubmitMeterDao submitMeterDao) {
    instance.submitMeterDao = submitMeterDao;
  }

  public static void injectValidateMeterDao(HomeFragment instance,
      ValidateMeterDao validateMeterDao) {
    instance.validateMeterDao = validateMeterDao;
  }

  /**
   * Calls run in constructor order. A second call asks every provider again and overwrites all
   * twelve fields. If a get() throws, the earlier fields keep their new values and the later ones
   * stay as they were. The fragment must already exist, since nothing here creates it.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectMyAccountDao(instance, myAccountDao.get());
    injectValidateMeterDao(instance, validateMeterDao.get());
    injectAppPaymentLogApiDao(instance, appPaymentLogApiDao.get());
    injectSubmitMeterDao(instance, submitMeterDao.get());
    injectMeterReadingDao(instance, meterReadingDao.get());
    injectSubCaDao(instance, subCaDao.get());
    injectNotificationDao(instance, notificationDao.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    injectSharedPref(instance, sharedPref.get());
    injectAppPaymentInfoDao(instance, appPaymentInfoDao.get());
    // This is the last field written. When the method returns without an exception, all twelve
    // fields hold values from this call.
    injectPayhistoryDao(instance, payhistoryDao.get());
  }
}
