/*
 * Gives a GuestMapFragment its ProviderFactory and nothing else, so injectMembers calls the stored
 * Provider once and hands the result to ProviderFactoryInjector's shared setter.
 */
package app.di.fragment;

import com.ixvirel.adanielectricity.ui.guest.fragments.GuestMapFragment;

import app.factory.ProviderFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GuestMapFragmentInjector implements MembersInjector<GuestMapFragment> {
  private final Provider<ProviderFactory> providerFactory;

  public GuestMapFragmentInjector(Provider<ProviderFactory> providerFactory) {
    this.providerFactory = providerFactory;
  }

  public static MembersInjector<GuestMapFragment> create(
      Provider<ProviderFactory> providerFactory) {
    return new GuestMapFragmentInjector(providerFactory);
  }

  @Override
  public void injectMembers(GuestMapFragment instance) {
    // Compiles only because GuestMapFragment is a BaseFragment.
    ProviderFactoryInjector.injectProviderFactory(instance, providerFactory.get());
  }
}
