/*
 * Fills a NumberLoginFrag with its ProviderFactory and a DesCrypto. Each injectMembers call reads
 * both stored Providers once, factory first. The factory goes through the shared BaseFragment
 * setter and the DesCrypto through this class's static setter.
 */
package app.di.fragment;

import com.ixvirel.adanielectricity.ui.guest.fragments.NumberLoginFrag;

import app.bottomnav.DesCrypto;
import app.factory.ProviderFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NumberLoginFragInjector implements MembersInjector<NumberLoginFrag> {
  private final Provider<ProviderFactory> providerFactory;

  private final Provider<DesCrypto> desCrypto;

  public NumberLoginFragInjector(Provider<ProviderFactory> providerFactory,
      Provider<DesCrypto> desCrypto) {
    this.providerFactory = providerFactory;
    this.desCrypto = desCrypto;
  }

  public static MembersInjector<NumberLoginFrag> create(
      Provider<ProviderFactory> providerFactory, Provider<DesCrypto> desCrypto) {
    return new NumberLoginFragInjector(providerFactory, desCrypto);
  }

  @Override
  public void injectMembers(NumberLoginFrag instance) {
    ProviderFactoryInjector.injectProviderFactory(instance, providerFactory.get());
    injectDesCrypto(instance, desCrypto.get());
  }

  /**
   * Direct public-field assignment with no null check, usable without a Provider.
   */
  public static void injectDesCrypto(NumberLoginFrag instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }
}
