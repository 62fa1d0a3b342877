/*
 * Sets nine dependency fields on a ConsolidateFragment: MyAccountDao, DesCrypto, DesCryptoMob,
 * SharedPref, MeterReadingDao, SubCaDao2, AppPaymentInfoDao, PaymentLogDao and PayHistoryDao. The
 * constructor and create only store one Provider for each. injectMembers resolves each provider
 * with get, in declaration order, and passes the value to a static setter that writes the fragment
 * field. Because each setter is public and static, one field can be set without running the other
 * eight gets.
 */
package app.payment.gateway;

import com.ixvirel.adanielectricity.ui.main.payment.ConsolidateFragment;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.account.db.MyAccountDao;
import app.account.db.SubCaDao2;
import f.a.a.m.meterreading.MeterReadingDao;
import app.payment.dao.AppPaymentInfoDao;
import app.payment.dao.PaymentLogDao;
import app.payment.dao.PayHistoryDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsolidateFragmentMembersInjector implements MembersInjector<ConsolidateFragment> {
  private final Provider<MyAccountDao> myAccountDao;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  private final Provider<SharedPref> sharedPref;

  /**
   * Supplies the MeterReadingDao that injectMeterReadingDao writes to the fragment's
   * meterReadingDao field.
   */
  private final Provider<MeterReadingDao> meterReadingDao;

  private final Provider<SubCaDao2> subCaDao;

  private final Provider<AppPaymentInfoDao> appPaymentInfoDao;

  /**
   * Typed PaymentLogDao though named appPaymentLogApiDao. The name carries through to the setter
   * and the fragment field.
   */
  private final Provider<PaymentLogDao> appPaymentLogApiDao;

  private final Provider<PayHistoryDao> payhistoryDao;

  /**
   * Takes nine providers, each of a distinct type, so the compiler rejects any argument placed in
   * the wrong slot. No provider is resolved here.
   */
  public ConsolidateFragmentMembersInjector(Provider<MyAccountDao> myAccountDao,
      Provider<DesCrypto> desCrypto, Provider<DesCryptoMob> desCryptoMob,
      Provider<SharedPref> sharedPref, Provider<MeterReadingDao> meterReadingDao,
      Provider<SubCaDao2> subCaDao, Provider<AppPaymentInfoDao> appPaymentInfoDao,
      Provider<PaymentLogDao> appPaymentLogApiDao, Provider<PayHistoryDao> payhistoryDao) {
    this.myAccountDao = myAccountDao;
    this.desCrypto = desCrypto;
    this.desCryptoMob = desCryptoMob;
    this.sharedPref = sharedPref;
    this.meterReadingDao = meterReadingDao;
    this.subCaDao = subCaDao;
    this.appPaymentInfoDao = appPaymentInfoDao;
    this.appPaymentLogApiDao = appPaymentLogApiDao;
    this.payhistoryDao = payhistoryDao;
  }

  public static MembersInjector<ConsolidateFragment> create(Provider<MyAccountDao> myAccountDao,
      Provider<DesCrypto> desCrypto, Provider<DesCryptoMob> desCryptoMob,
      Provider<SharedPref> sharedPref, Provider<MeterReadingDao> meterReadingDao,
      Provider<SubCaDao2> subCaDao, Provider<AppPaymentInfoDao> appPaymentInfoDao,
      Provider<PaymentLogDao> appPaymentLogApiDao, Provider<PayHistoryDao> payhistoryDao) {
    return new ConsolidateFragmentMembersInjector(myAccountDao, desCrypto, desCryptoMob,
        sharedPref, meterReadingDao, subCaDao, appPaymentInfoDao, appPaymentLogApiDao, payhistoryDao);
  }

  /**
   * Runs nine gets per call. For example, if the fifth (meterReadingDao) throws, the first four
   * fields are already set and the last five keep whatever values they had before.
   */
  @Override
  public void injectMembers(ConsolidateFragment instance) {
    injectMyAccountDao(instance, myAccountDao.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    injectSharedPref(instance, sharedPref.get());
    injectMeterReadingDao(instance, meterReadingDao.get());
    injectSubCaDao(instance, subCaDao.get());
    injectAppPaymentInfoDao(instance, appPaymentInfoDao.get());
    injectAppPaymentLogApiDao(instance, appPaymentLogApiDao.get());
    injectPayhistoryDao(instance, payhistoryDao.get());
  }

  public static void injectMyAccountDao(ConsolidateFragment instance, MyAccountDao myAccountDao) {
    instance.myAccountDao = myAccountDao;
  }

  public static void injectDesCrypto(ConsolidateFragment instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(ConsolidateFragment instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectSharedPref(ConsolidateFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectMeterReadingDao(ConsolidateFragment instance,
      MeterReadingDao meterReadingDao) {
    instance.meterReadingDao = meterReadingDao;
  }

  public static void injectSubCaDao(ConsolidateFragment instance, SubCaDao2 subCaDao) {
    instance.subCaDao = subCaDao;
  }

  public static void injectAppPaymentInfoDao(ConsolidateFragment instance,
      AppPaymentInfoDao appPaymentInfoDao) {
    instance.appPaymentInfoDao = appPaymentInfoDao;
  }

  public static void injectAppPaymentLogApiDao(ConsolidateFragment instance,
      PaymentLogDao appPaymentLogApiDao) {
    instance.appPaymentLogApiDao = appPaymentLogApiDao;
  }

  /**
   * The field name payhistoryDao has a lowercase h to match the fragment's field, and this direct
   * assignment stops compiling if either side is renamed alone.
   */
  public static void injectPayhistoryDao(ConsolidateFragment instance,
      PayHistoryDao payhistoryDao) {
    instance.payhistoryDao = payhistoryDao;
  }
}
