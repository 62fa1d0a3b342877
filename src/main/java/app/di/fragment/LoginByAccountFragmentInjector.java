/*
 * Gives a LoginByAccountFragment its ProviderFactory and a DesCrypto. injectMembers reads each
 * stored Provider once, writing the factory through ProviderFactoryInjector's BaseFragment setter
 * and the DesCrypto through the static setter below.
 */
package app.di.fragment;

import com.ixvirel.adanielectricity.ui.guest.fragments.LoginByAccountFragment;

import app.bottomnav.DesCrypto;
import app.factory.ProviderFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginByAccountFragmentInjector implements MembersInjector<LoginByAccountFragment> {
  private final Provider<ProviderFactory> providerFactory;

  private final Provider<DesCrypto> desCrypto;

  public LoginByAccountFragmentInjector(Provider<ProviderFactory> providerFactory,
      Provider<DesCrypto> desCrypto) {
    this.providerFactory = providerFactory;
    this.desCrypto = desCrypto;
  }

  public static MembersInjector<LoginByAccountFragment> create(
      Provider<ProviderFactory> providerFactory, Provider<DesCrypto> desCrypto) {
    return new LoginByAccountFragmentInjector(providerFactory, desCrypto);
  }

  @Override
  public void injectMembers(LoginByAccountFragment instance) {
    ProviderFactoryInjector.injectProviderFactory(instance, providerFactory.get());
    injectDesCrypto(instance, desCrypto.get());
  }

  /**
   * Assigns the value as passed, null included; the field must be public because the fragment is
   * in another package.
   */
  public static void injectDesCrypto(LoginByAccountFragment instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }
}
