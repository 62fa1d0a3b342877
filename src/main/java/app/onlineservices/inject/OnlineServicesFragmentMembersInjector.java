/*
 * Fills the four dependency fields of an OnlineServicesFragment. The constructor or create keeps
 * one Provider per field, and injectMembers calls get on each and writes the result through a
 * matching static setter. No superclass injector is called here, so these four fields are the only
 * ones this class sets.
 */
package app.onlineservices.inject;

import com.ixvirel.adanielectricity.ui.main.onlineservices.OnlineServicesFragment;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.account.db.MyAccountDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineServicesFragmentMembersInjector
    implements MembersInjector<OnlineServicesFragment> {
  private final Provider<MyAccountDao> myAccountDao;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  private final Provider<SharedPref> sharedPref;

  public OnlineServicesFragmentMembersInjector(Provider<MyAccountDao> myAccountDao,
      Provider<DesCrypto> desCrypto, Provider<DesCryptoMob> desCryptoMob, Provider<SharedPref> sharedPref) {
    this.myAccountDao = myAccountDao;
    this.desCrypto = desCrypto;
    this.desCryptoMob = desCryptoMob;
    this.sharedPref = sharedPref;
  }

  public static MembersInjector<OnlineServicesFragment> create(Provider<MyAccountDao> myAccountDao,
      Provider<DesCrypto> desCrypto, Provider<DesCryptoMob> desCryptoMob, Provider<SharedPref> sharedPref) {
    return new OnlineServicesFragmentMembersInjector(myAccountDao, desCrypto, desCryptoMob, sharedPref);
  }

  /**
   * The order is myAccountDao, desCrypto, desCryptoMob, sharedPref. If a get throws, the earlier
   * fields keep their new values and the later ones are not touched.
   */
  @Override
  public void injectMembers(OnlineServicesFragment instance) {
    injectMyAccountDao(instance, myAccountDao.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    injectSharedPref(instance, sharedPref.get());

  }

  /**
   * Writes the field directly, so it must be reachable from this package. The static form lets a
   * caller set this one field without building an injector.
   */
  public static void injectMyAccountDao(OnlineServicesFragment instance, MyAccountDao myAccountDao) {
    instance.myAccountDao = myAccountDao;
  }

  public static void injectDesCrypto(OnlineServicesFragment instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(OnlineServicesFragment instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectSharedPref(OnlineServicesFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
