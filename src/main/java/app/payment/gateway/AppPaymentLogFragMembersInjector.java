/*
 * Sets the five dependency fields of an AppPaymentLogFrag from stored javax Providers. create and
 * the constructor only keep the providers. injectMembers calls get on each one, in field order,
 * and passes each result to its static setter. The provider named appPaymentLogApiDao supplies a
 * PaymentLogDao, and the fragment field has the same name.
 */
package app.payment.gateway;

import com.ixvirel.adanielectricity.ui.main.payment.AppPaymentLogFrag;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.payment.dao.PaymentLogDao;
import app.account.db.SubCaDao2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppPaymentLogFragMembersInjector implements MembersInjector<AppPaymentLogFrag> {
  private final Provider<SharedPref> sharedPref;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  /**
   * Typed PaymentLogDao despite its name; injectAppPaymentLogApiDao writes its value to the
   * fragment field of the same name.
   */
  private final Provider<PaymentLogDao> appPaymentLogApiDao;

  private final Provider<SubCaDao2> subCaDao;

  public AppPaymentLogFragMembersInjector(Provider<SharedPref> sharedPref,
      Provider<DesCrypto> desCrypto, Provider<DesCryptoMob> desCryptoMob,
      Provider<PaymentLogDao> appPaymentLogApiDao, Provider<SubCaDao2> subCaDao) {
    this.sharedPref = sharedPref;
    this.desCrypto = desCrypto;
    this.desCryptoMob = desCryptoMob;
    this.appPaymentLogApiDao = appPaymentLogApiDao;
    this.subCaDao = subCaDao;
  }

  public static MembersInjector<AppPaymentLogFrag> create(Provider<SharedPref> sharedPref,
      Provider<DesCrypto> desCrypto, Provider<DesCryptoMob> desCryptoMob,
      Provider<PaymentLogDao> appPaymentLogApiDao, Provider<SubCaDao2> subCaDao) {
    return new AppPaymentLogFragMembersInjector(sharedPref, desCrypto, desCryptoMob, appPaymentLogApiDao, subCaDao);
  }

  /**
   * Each call asks the providers again, so running injectMembers twice on one fragment overwrites
   * all five fields. Nothing here checks for null.
   */
  @Override
  public void injectMembers(AppPaymentLogFrag instance) {
    injectSharedPref(instance, sharedPref.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    injectAppPaymentLogApiDao(instance, appPaymentLogApiDao.get());
    injectSubCaDao(instance, subCaDao.get());
  }

  public static void injectSharedPref(AppPaymentLogFrag instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectDesCrypto(AppPaymentLogFrag instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(AppPaymentLogFrag instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectAppPaymentLogApiDao(AppPaymentLogFrag instance,
      PaymentLogDao appPaymentLogApiDao) {
    instance.appPaymentLogApiDao = appPaymentLogApiDao;
  }

  /**
   * Stores the SubCaDao2 in the fragment's subCaDao field. Because the method is static, another
   * injector can reuse it without an instance of this class.
   */
  public static void injectSubCaDao(AppPaymentLogFrag instance, SubCaDao2 subCaDao) {
    instance.subCaDao = subCaDao;
  }
}
