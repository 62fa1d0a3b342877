/*
 * Fills the dependency fields of a CompleteProfileFragment that was constructed elsewhere,
 * following Dagger's MembersInjector contract. The four Providers are stored when the injector is
 * built. Each injectMembers call then asks each Provider once and writes the results straight into
 * the fragment. The factory goes through ProviderFactoryInjector's shared setter, and the crypto
 * helpers and preferences go through this class's static setters.
 */
package app.di.fragment;

import com.ixvirel.adanielectricity.ui.guest.fragments.CompleteProfileFragment;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.factory.ProviderFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CompleteProfileFragmentInjector implements MembersInjector<CompleteProfileFragment> {
  private final Provider<ProviderFactory> providerFactory;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  private final Provider<SharedPref> sharedPref;

  public CompleteProfileFragmentInjector(Provider<ProviderFactory> providerFactory,
      Provider<DesCrypto> desCrypto, Provider<DesCryptoMob> desCryptoMob,
      Provider<SharedPref> sharedPref) {
    this.providerFactory = providerFactory;
    this.desCrypto = desCrypto;
    this.desCryptoMob = desCryptoMob;
    this.sharedPref = sharedPref;
  }

  public static MembersInjector<CompleteProfileFragment> create(
      Provider<ProviderFactory> providerFactory, Provider<DesCrypto> desCrypto,
      Provider<DesCryptoMob> desCryptoMob, Provider<SharedPref> sharedPref) {
    return new CompleteProfileFragmentInjector(providerFactory, desCrypto, desCryptoMob, sharedPref);
  }

  @Override
  public void injectMembers(CompleteProfileFragment instance) {
    // The fragment must be assignable to BaseFragment for this call to compile; the factory field
    // is written before the three below.
    ProviderFactoryInjector.injectProviderFactory(instance, providerFactory.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    injectSharedPref(instance, sharedPref.get());
  }

  /**
   * Assigns with no null check, so a null argument leaves the field null; the field must stay
   * public because the fragment lives in another package.
   */
  public static void injectDesCrypto(CompleteProfileFragment instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(CompleteProfileFragment instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectSharedPref(CompleteProfileFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
