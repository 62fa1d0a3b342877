/*
 * Sets the five dependency fields of an IngenicoGatewayFragment: the two crypto helpers,
 * MyAccountDao, a PaymentLogDao and SharedPref. The constructor and create keep one Provider for
 * each without resolving it. injectMembers then calls get on each in field order and passes the
 * value to a static setter that assigns the fragment field directly. Those setters can also be
 * called on their own.
 */
package app.payment.gateway;

import com.ixvirel.adanielectricity.ui.main.payment.IngenicoGatewayFragment;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.account.db.MyAccountDao;
import app.payment.dao.PaymentLogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IngenicoGatewayFragmentMembersInjector
    implements MembersInjector<IngenicoGatewayFragment> {
  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  private final Provider<MyAccountDao> myAccountDao;

  /**
   * Typed PaymentLogDao; its value goes to the fragment's appPaymentLogApiDao field.
   */
  private final Provider<PaymentLogDao> appPaymentLogApiDao;

  private final Provider<SharedPref> sharedPref;

  /**
   * Stores the five providers in the same order as the parameters. Each type is distinct, so
   * mismatched arguments do not compile.
   */
  public IngenicoGatewayFragmentMembersInjector(Provider<DesCrypto> desCrypto,
      Provider<DesCryptoMob> desCryptoMob, Provider<MyAccountDao> myAccountDao,
      Provider<PaymentLogDao> appPaymentLogApiDao, Provider<SharedPref> sharedPref) {
    this.desCrypto = desCrypto;
    this.desCryptoMob = desCryptoMob;
    this.myAccountDao = myAccountDao;
    this.appPaymentLogApiDao = appPaymentLogApiDao;
    this.sharedPref = sharedPref;
  }

  public static MembersInjector<IngenicoGatewayFragment> create(Provider<DesCrypto> desCrypto,
      Provider<DesCryptoMob> desCryptoMob, Provider<MyAccountDao> myAccountDao,
      Provider<PaymentLogDao> appPaymentLogApiDao, Provider<SharedPref> sharedPref) {
    return new IngenicoGatewayFragmentMembersInjector(desCrypto, desCryptoMob, myAccountDao, appPaymentLogApiDao, sharedPref);
  }

  /**
   * Every call resolves all five providers again. If a get throws, the fields before it stay
   * assigned and the later ones are left unchanged.
   */
  @Override
  public void injectMembers(IngenicoGatewayFragment instance) {
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    injectMyAccountDao(instance, myAccountDao.get());
    injectAppPaymentLogApiDao(instance, appPaymentLogApiDao.get());
    injectSharedPref(instance, sharedPref.get());
  }

  public static void injectDesCrypto(IngenicoGatewayFragment instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(IngenicoGatewayFragment instance,
      DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectMyAccountDao(IngenicoGatewayFragment instance,
      MyAccountDao myAccountDao) {
    instance.myAccountDao = myAccountDao;
  }

  /**
   * Assigns the field directly, so it must be public because the fragment is in another package.
   */
  public static void injectAppPaymentLogApiDao(IngenicoGatewayFragment instance,
      PaymentLogDao appPaymentLogApiDao) {
    instance.appPaymentLogApiDao = appPaymentLogApiDao;
  }

  public static void injectSharedPref(IngenicoGatewayFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
