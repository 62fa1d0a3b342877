/*
 * Injects a ComplaintFragment's three dependency fields. injectMembers asks each stored provider
 * for a value and passes it to the matching static setter, which assigns the field directly.
 */
package app.injection.complaints;

import com.ixvirel.adanielectricity.ui.main.complaints.ComplaintFragment;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ComplaintFragmentMembersInjector implements MembersInjector<ComplaintFragment> {
  private final Provider<DesCrypto> desCryptoProvider;

  private final Provider<DesCryptoMob> desCryptoMobProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ComplaintFragmentMembersInjector(Provider<DesCrypto> desCryptoProvider,
      Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider) {
    this.desCryptoProvider = desCryptoProvider;
    this.desCryptoMobProvider = desCryptoMobProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<ComplaintFragment> create(Provider<DesCrypto> desCryptoProvider,
      Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider) {
    return new ComplaintFragmentMembersInjector(desCryptoProvider, desCryptoMobProvider, sharedPrefProvider);
  }

  /**
   * ComplaintFragment lives in another package and is not a subclass here, so desCrypto,
   * desCryptoMob and sharedPref must be public for these assignments to compile.
   */
  public static void injectDesCrypto(ComplaintFragment instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(ComplaintFragment instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectSharedPref(ComplaintFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  @Override
  public void injectMembers(ComplaintFragment instance) {
    // Follows the constructor's parameter order. If any provider throws, the fields before it stay
    // assigned and the rest are left untouched.
    injectDesCrypto(instance, desCryptoProvider.get());
    injectDesCryptoMob(instance, desCryptoMobProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }
}
