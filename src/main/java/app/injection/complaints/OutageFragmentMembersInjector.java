/*
 * Injects five dependency fields into an OutageFragment. The MyAccountDao, DesCrypto,
 * DesCryptoMob, SharedPref and SubCaDao2 providers are captured at construction. injectMembers
 * then resolves each one and hands the value to a static setter that assigns the field directly.
 * The setters are public and static, so a component can also call them with values it already
 * holds.
 */
package app.injection.complaints;

import com.ixvirel.adanielectricity.ui.main.complaints.OutageFragment;

import app.account.db.MyAccountDao;
import app.account.db.SubCaDao2;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OutageFragmentMembersInjector implements MembersInjector<OutageFragment> {
  private final Provider<MyAccountDao> myAccountDaoProvider;

  private final Provider<DesCrypto> desCryptoProvider;

  private final Provider<DesCryptoMob> desCryptoMobProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<SubCaDao2> subCaDaoProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers.
   */
  public OutageFragmentMembersInjector(Provider<MyAccountDao> myAccountDaoProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<SubCaDao2> subCaDaoProvider) {
    this.myAccountDaoProvider = myAccountDaoProvider;
    this.desCryptoProvider = desCryptoProvider;
    this.desCryptoMobProvider = desCryptoMobProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.subCaDaoProvider = subCaDaoProvider;
  }

  /**
   * Forwards to the constructor with the same argument order.
   */
  public static MembersInjector<OutageFragment> create(Provider<MyAccountDao> myAccountDaoProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<SubCaDao2> subCaDaoProvider) {
    return new OutageFragmentMembersInjector(myAccountDaoProvider, desCryptoProvider, desCryptoMobProvider, sharedPrefProvider, subCaDaoProvider);
  }

  public static void injectDesCrypto(OutageFragment instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(OutageFragment instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  /**
   * OutageFragment sits in a different package, so myAccountDao and the other assigned fields must
   * be public for these writes to compile. No null check is made.
   */
  public static void injectMyAccountDao(OutageFragment instance, MyAccountDao myAccountDao) {
    instance.myAccountDao = myAccountDao;
  }

  public static void injectSharedPref(OutageFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectSubCaDao(OutageFragment instance, SubCaDao2 subCaDao) {
    instance.subCaDao = subCaDao;
  }

  @Override
  public void injectMembers(OutageFragment instance) {
    // Runs in constructor order. An exception from any get() aborts the injection, leaving earlier
    // fields set and later ones as they were.
    injectMyAccountDao(instance, myAccountDaoProvider.get());
    injectDesCrypto(instance, desCryptoProvider.get());
    injectDesCryptoMob(instance, desCryptoMobProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectSubCaDao(instance, subCaDaoProvider.get());
  }
}
