/*
 * Uses the same injection pattern as the five-field injector, narrowed to MyAccountFragment and
 * three fields: a DesCrypto, a DesCryptoMob and a SharedPref. injectMembers takes one value from
 * each provider and assigns it through the static setters, which write the public fields directly.
 */
package app.myaccount.directions;

import com.ixvirel.adanielectricity.ui.main.myaccount.MyAccountFragment;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyAccountFragSimpleInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<DesCrypto> desCryptoProvider;

  private final Provider<DesCryptoMob> desCryptoMobProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public MyAccountFragSimpleInjector(Provider<DesCrypto> desCryptoProvider,
      Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider) {
    this.desCryptoProvider = desCryptoProvider;
    this.desCryptoMobProvider = desCryptoMobProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Returns a new injector on every call; the three providers are stored as given, without null
   * checks.
   */
  public static MembersInjector<MyAccountFragment> create(
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new MyAccountFragSimpleInjector(desCryptoProvider, desCryptoMobProvider, sharedPrefProvider);
  }

  public static void setDesCrypto(MyAccountFragment instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void setDesCryptoMob(MyAccountFragment instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void setSharedPref(MyAccountFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  /**
   * Setters run in field order, so a provider whose get throws leaves the earlier fields already
   * assigned and the later ones untouched.
   */
  @Override
  public void injectMembers(MyAccountFragment instance) {
    setDesCrypto(instance, desCryptoProvider.get());
    setDesCryptoMob(instance, desCryptoMobProvider.get());
    setSharedPref(instance, sharedPrefProvider.get());
  }
}
