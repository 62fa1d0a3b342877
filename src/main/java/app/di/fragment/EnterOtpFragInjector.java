/*
 * Injects a ProviderFactory, a DesCrypto, a DesCryptoMob and a SharedPref into an already
 * constructed EnterOtpFrag. The constructor only keeps the Providers. Each injectMembers call
 * reads each Provider once, in the order factory, DesCrypto, DesCryptoMob, SharedPref. It hands
 * every value to a static setter that can also be called directly when no Provider is at hand.
 */
package app.di.fragment;

import com.ixvirel.adanielectricity.ui.guest.fragments.EnterOtpFrag;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.factory.ProviderFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EnterOtpFragInjector implements MembersInjector<EnterOtpFrag> {
  private final Provider<ProviderFactory> providerFactory;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  private final Provider<SharedPref> sharedPref;

  public EnterOtpFragInjector(Provider<ProviderFactory> providerFactory,
      Provider<DesCrypto> desCrypto, Provider<DesCryptoMob> desCryptoMob,
      Provider<SharedPref> sharedPref) {
    this.providerFactory = providerFactory;
    this.desCrypto = desCrypto;
    this.desCryptoMob = desCryptoMob;
    this.sharedPref = sharedPref;
  }

  public static MembersInjector<EnterOtpFrag> create(Provider<ProviderFactory> providerFactory,
      Provider<DesCrypto> desCrypto, Provider<DesCryptoMob> desCryptoMob,
      Provider<SharedPref> sharedPref) {
    return new EnterOtpFragInjector(providerFactory, desCrypto, desCryptoMob, sharedPref);
  }

  @Override
  public void injectMembers(EnterOtpFrag instance) {
    // Sets the providerFactory field that BaseFragment declares, through the shared setter.
    ProviderFactoryInjector.injectProviderFactory(instance, providerFactory.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    injectSharedPref(instance, sharedPref.get());
  }

  /**
   * Writes the argument as given, null included; the field must be public because EnterOtpFrag is
   * in another package.
   */
  public static void injectDesCrypto(EnterOtpFrag instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(EnterOtpFrag instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectSharedPref(EnterOtpFrag instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
