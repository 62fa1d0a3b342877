/*
 * Sets the four dependency fields of a BillDeskGatewayFragment. The constructor and create keep
 * one Provider each. injectMembers calls get on desCrypto, desCryptoMob, myAccountDao and
 * sharedPref in that order and passes each value to its static setter, which assigns the fragment
 * field directly.
 */
package app.payment.gateway;

import com.ixvirel.adanielectricity.ui.main.payment.BillDeskGatewayFragment;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.account.db.MyAccountDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillDeskGatewayFragmentMembersInjector
    implements MembersInjector<BillDeskGatewayFragment> {
  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  private final Provider<MyAccountDao> myAccountDao;

  private final Provider<SharedPref> sharedPref;

  /**
   * Only stores the providers and resolves nothing. A binding that cannot be built therefore fails
   * when injectMembers runs, not here.
   */
  public BillDeskGatewayFragmentMembersInjector(Provider<DesCrypto> desCrypto,
      Provider<DesCryptoMob> desCryptoMob, Provider<MyAccountDao> myAccountDao,
      Provider<SharedPref> sharedPref) {
    this.desCrypto = desCrypto;
    this.desCryptoMob = desCryptoMob;
    this.myAccountDao = myAccountDao;
    this.sharedPref = sharedPref;
  }

  public static MembersInjector<BillDeskGatewayFragment> create(Provider<DesCrypto> desCrypto,
      Provider<DesCryptoMob> desCryptoMob, Provider<MyAccountDao> myAccountDao,
      Provider<SharedPref> sharedPref) {
    return new BillDeskGatewayFragmentMembersInjector(desCrypto, desCryptoMob, myAccountDao, sharedPref);
  }

  /**
   * If one get throws, the fields already assigned keep their values and the later ones stay as
   * they were.
   */
  @Override
  public void injectMembers(BillDeskGatewayFragment instance) {
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    injectMyAccountDao(instance, myAccountDao.get());
    injectSharedPref(instance, sharedPref.get());
  }

  public static void injectDesCrypto(BillDeskGatewayFragment instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(BillDeskGatewayFragment instance,
      DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  /**
   * Writes the field directly, so the field must be public because the fragment is in another
   * package.
   */
  public static void injectMyAccountDao(BillDeskGatewayFragment instance, MyAccountDao myAccountDao) {
    instance.myAccountDao = myAccountDao;
  }

  public static void injectSharedPref(BillDeskGatewayFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
