/*
 * Sets the four dependency fields of a CashfreeGatewayFragment. The injector keeps a Provider for
 * desCrypto, desCryptoMob, myAccountDao and sharedPref. injectMembers resolves each one with get,
 * in that order, and writes it to the fragment through a public static setter that other code can
 * also call on its own.
 */
package app.payment.gateway;

import com.ixvirel.adanielectricity.ui.main.payment.CashfreeGatewayFragment;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.account.db.MyAccountDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashfreeGatewayFragmentMembersInjector
    implements MembersInjector<CashfreeGatewayFragment> {
  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  private final Provider<MyAccountDao> myAccountDao;

  private final Provider<SharedPref> sharedPref;

  /**
   * Keeps the providers without calling get, so building this injector creates no dependencies.
   */
  public CashfreeGatewayFragmentMembersInjector(Provider<DesCrypto> desCrypto,
      Provider<DesCryptoMob> desCryptoMob, Provider<MyAccountDao> myAccountDao,
      Provider<SharedPref> sharedPref) {
    this.desCrypto = desCrypto;
    this.desCryptoMob = desCryptoMob;
    this.myAccountDao = myAccountDao;
    this.sharedPref = sharedPref;
  }

  public static MembersInjector<CashfreeGatewayFragment> create(Provider<DesCrypto> desCrypto,
      Provider<DesCryptoMob> desCryptoMob, Provider<MyAccountDao> myAccountDao,
      Provider<SharedPref> sharedPref) {
    return new CashfreeGatewayFragmentMembersInjector(desCrypto, desCryptoMob, myAccountDao, sharedPref);
  }

  /**
   * Each run calls get four times. A failing get stops the sequence, and fields after it keep
   * their earlier values.
   */
  @Override
  public void injectMembers(CashfreeGatewayFragment instance) {
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    injectMyAccountDao(instance, myAccountDao.get());
    injectSharedPref(instance, sharedPref.get());
  }

  public static void injectDesCrypto(CashfreeGatewayFragment instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(CashfreeGatewayFragment instance,
      DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  /**
   * Assigns the fragment field directly; a null MyAccountDao is stored as is.
   */
  public static void injectMyAccountDao(CashfreeGatewayFragment instance,
      MyAccountDao myAccountDao) {
    instance.myAccountDao = myAccountDao;
  }

  public static void injectSharedPref(CashfreeGatewayFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
