/*
 * Injects the ProviderFactory, a DesCrypto, a SharedPref and a DesCryptoMob into a WelcomeFragment
 * created elsewhere. The constructor stores the four Providers in that order. injectMembers asks
 * each one once per call and writes the factory through ProviderFactoryInjector's BaseFragment
 * setter. The remaining three go through the static setters here, with SharedPref set before
 * DesCryptoMob.
 */
package app.di.fragment;

import com.ixvirel.adanielectricity.ui.guest.fragments.WelcomeFragment;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.factory.ProviderFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WelcomeFragmentInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<ProviderFactory> providerFactory;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<SharedPref> sharedPref;

  private final Provider<DesCryptoMob> desCryptoMob;

  /**
   * Provider order differs from CompleteProfileFragmentInjector, so callers of create must pass
   * SharedPref third and DesCryptoMob fourth.
   */
  public WelcomeFragmentInjector(Provider<ProviderFactory> providerFactory,
      Provider<DesCrypto> desCrypto, Provider<SharedPref> sharedPref,
      Provider<DesCryptoMob> desCryptoMob) {
    this.providerFactory = providerFactory;
    this.desCrypto = desCrypto;
    this.sharedPref = sharedPref;
    this.desCryptoMob = desCryptoMob;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<ProviderFactory> providerFactory, Provider<DesCrypto> desCrypto,
      Provider<SharedPref> sharedPref, Provider<DesCryptoMob> desCryptoMob) {
    return new WelcomeFragmentInjector(providerFactory, desCrypto, sharedPref, desCryptoMob);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // Requires WelcomeFragment to be a BaseFragment; this write comes first.
    ProviderFactoryInjector.injectProviderFactory(instance, providerFactory.get());
    injectDesCrypto(instance, desCrypto.get());
    injectSharedPref(instance, sharedPref.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
  }

  /**
   * Each setter assigns directly to a public field of the fragment with no null check.
   */
  public static void injectDesCrypto(WelcomeFragment instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(WelcomeFragment instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectSharedPref(WelcomeFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
