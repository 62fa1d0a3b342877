/*
 * Fills five dependency fields on a MyAccountFrag instance from Provider objects that are kept
 * from construction onward. Dagger calls injectMembers, which asks each provider for one value and
 * passes it to the matching static setter. The setters can also be called on their own to set a
 * single field without going through a provider. Because the setters write the fields directly
 * from another package, those fields on MyAccountFrag must be public.
 */
package app.myaccount.directions;

import com.ixvirel.adanielectricity.ui.main.myaccount.MyAccountFrag;

import app.account.db.MyAccountDao;
import app.account.db.SubCaDao2;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyAccountFragInjector implements MembersInjector<MyAccountFrag> {
  private final Provider<DesCrypto> desCryptoProvider;

  private final Provider<DesCryptoMob> desCryptoMobProvider;

  private final Provider<SharedPref> sharedprefProvider;

  private final Provider<MyAccountDao> myAccountDaoProvider;

  private final Provider<SubCaDao2> subCaDaoProvider;

  public MyAccountFragInjector(Provider<DesCrypto> desCryptoProvider,
      Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedprefProvider,
      Provider<MyAccountDao> myAccountDaoProvider, Provider<SubCaDao2> subCaDaoProvider) {
    this.desCryptoProvider = desCryptoProvider;
    this.desCryptoMobProvider = desCryptoMobProvider;
    this.sharedprefProvider = sharedprefProvider;
    this.myAccountDaoProvider = myAccountDaoProvider;
    this.subCaDaoProvider = subCaDaoProvider;
  }

  /**
   * Static factory that does the same as the constructor; nothing is checked, so a null provider
   * only fails later, when injectMembers calls get on it.
   */
  public static MembersInjector<MyAccountFrag> create(
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SharedPref> sharedprefProvider, Provider<MyAccountDao> myAccountDaoProvider,
      Provider<SubCaDao2> subCaDaoProvider) {
    return new MyAccountFragInjector(desCryptoProvider, desCryptoMobProvider, sharedprefProvider, myAccountDaoProvider, subCaDaoProvider);
  }

  public static void setDesCrypto(MyAccountFrag instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void setDesCryptoMob(MyAccountFrag instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void setMyAccountDao(MyAccountFrag instance, MyAccountDao myAccountDao) {
    instance.myAccountDao = myAccountDao;
  }

  public static void setSharedpref(MyAccountFrag instance, SharedPref sharedpref) {
    instance.sharedpref = sharedpref;
  }

  public static void setSubCaDao(MyAccountFrag instance, SubCaDao2 subCaDao) {
    instance.subCaDao = subCaDao;
  }

  /**
   * Each call asks every provider again, so injecting the same fragment twice overwrites all five
   * fields with whatever the providers return at that moment, assigned in the order shown.
   */
  @Override
  public void injectMembers(MyAccountFrag instance) {
    setDesCrypto(instance, desCryptoProvider.get());
    setDesCryptoMob(instance, desCryptoMobProvider.get());
    setSharedpref(instance, sharedprefProvider.get());
    setMyAccountDao(instance, myAccountDaoProvider.get());
    setSubCaDao(instance, subCaDaoProvider.get());
  }
}
