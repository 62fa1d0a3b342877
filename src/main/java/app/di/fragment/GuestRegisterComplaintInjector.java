/*
 * Injects three dependencies into an existing GuestRegisterComplaint fragment: the
 * ProviderFactory, a DesCrypto and a SharedPref. The constructor and create only keep the
 * Providers. Each injectMembers call takes one value from each Provider and writes it into the
 * fragment, the factory through ProviderFactoryInjector and the other two through the static
 * setters here.
 */
package app.di.fragment;

import com.ixvirel.adanielectricity.ui.guest.fragments.GuestRegisterComplaint;

import app.bottomnav.DesCrypto;
import app.bottomnav.SharedPref;
import app.factory.ProviderFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GuestRegisterComplaintInjector implements MembersInjector<GuestRegisterComplaint> {
  private final Provider<ProviderFactory> providerFactory;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<SharedPref> sharedPref;

  public GuestRegisterComplaintInjector(Provider<ProviderFactory> providerFactory,
      Provider<DesCrypto> desCrypto, Provider<SharedPref> sharedPref) {
    this.providerFactory = providerFactory;
    this.desCrypto = desCrypto;
    this.sharedPref = sharedPref;
  }

  public static MembersInjector<GuestRegisterComplaint> create(
      Provider<ProviderFactory> providerFactory, Provider<DesCrypto> desCrypto,
      Provider<SharedPref> sharedPref) {
    return new GuestRegisterComplaintInjector(providerFactory, desCrypto, sharedPref);
  }

  @Override
  public void injectMembers(GuestRegisterComplaint instance) {
    // The factory field belongs to BaseFragment, so the shared setter is used; it runs before the
    // other two writes.
    ProviderFactoryInjector.injectProviderFactory(instance, providerFactory.get());
    injectDesCrypto(instance, desCrypto.get());
    injectSharedPref(instance, sharedPref.get());
  }

  /**
   * Plain public-field write with no null check; setters like this let other code fill a single
   * field without a Provider.
   */
  public static void injectDesCrypto(GuestRegisterComplaint instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectSharedPref(GuestRegisterComplaint instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
