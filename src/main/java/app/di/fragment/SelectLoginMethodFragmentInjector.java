/*
 * Fills a SelectLoginMethodFragment's two dependencies. The ProviderFactory is set through the
 * shared ProviderFactoryInjector helper, and DesCrypto through this class's static setter, which
 * writes a public field of the fragment.
 */
package app.di.fragment;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.ixvirel.adanielectricity.ui.guest.fragments.SelectLoginMethodFragment;

import app.bottomnav.DesCrypto;
import app.factory.ProviderFactory;

public final class SelectLoginMethodFragmentInjector implements
    MembersInjector<SelectLoginMethodFragment> {
  private final Provider<ProviderFactory> providerFactory;

  private final Provider<DesCrypto> desCrypto;

  /**
   * Only stores the two providers; resolution waits for injectMembers.
   */
  public SelectLoginMethodFragmentInjector(Provider<ProviderFactory> providerFactory,
      Provider<DesCrypto> desCrypto) {
    this.providerFactory = providerFactory;
    this.desCrypto = desCrypto;
  }

  public static MembersInjector<SelectLoginMethodFragment> create(
      Provider<ProviderFactory> providerFactory, Provider<DesCrypto> desCrypto) {
    return new SelectLoginMethodFragmentInjector(providerFactory, desCrypto);}

  public static void injectDesCrypto(SelectLoginMethodFragment instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;}

  // Injects all members of the fragment
  @Override
  public void injectMembers(SelectLoginMethodFragment instance) {
    // The factory comes first, then DesCrypto; each provider is asked once per call.
    ProviderFactoryInjector.injectProviderFactory(instance, providerFactory.get());
    injectDesCrypto(instance, desCrypto.get());
  }
}
