/*
 * Injects the ProviderFactory, a SharedPref and a DesCrypto into an existing
 * GuestTheifMapFragment. Unlike the other injectors in this package, SharedPref is stored, passed
 * and injected before DesCrypto. injectMembers calls each Provider once per call, and the factory
 * is always written first through ProviderFactoryInjector.
 */
package app.di.fragment;

import com.ixvirel.adanielectricity.ui.guest.fragments.GuestTheifMapFragment;

import app.bottomnav.DesCrypto;
import app.bottomnav.SharedPref;
import app.factory.ProviderFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GuestTheifMapFragmentInjector implements MembersInjector<GuestTheifMapFragment> {
  private final Provider<ProviderFactory> providerFactory;

  private final Provider<SharedPref> sharedPref;

  private final Provider<DesCrypto> desCrypto;

  /**
   * The parameter order here must match whatever calls create, since the last two Providers differ
   * only in type.
   */
  public GuestTheifMapFragmentInjector(Provider<ProviderFactory> providerFactory,
      Provider<SharedPref> sharedPref, Provider<DesCrypto> desCrypto) {
    this.providerFactory = providerFactory;
    this.sharedPref = sharedPref;
    this.desCrypto = desCrypto;
  }

  public static MembersInjector<GuestTheifMapFragment> create(
      Provider<ProviderFactory> providerFactory, Provider<SharedPref> sharedPref,
      Provider<DesCrypto> desCrypto) {
    return new GuestTheifMapFragmentInjector(providerFactory, sharedPref, desCrypto);
  }

  @Override
  public void injectMembers(GuestTheifMapFragment instance) {
    ProviderFactoryInjector.injectProviderFactory(instance, providerFactory.get());
    // Both setters assign directly to public fields of the fragment without null checks.
    injectSharedPref(instance, sharedPref.get());
    injectDesCrypto(instance, desCrypto.get());
  }

  public static void injectDesCrypto(GuestTheifMapFragment instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectSharedPref(GuestTheifMapFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
