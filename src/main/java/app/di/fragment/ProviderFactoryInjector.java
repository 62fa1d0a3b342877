/*
 * Writes a ProviderFactory into the providerFactory field declared by BaseFragment. injectMembers
 * reads the stored Provider once per call. The static injectProviderFactory is what every
 * fragment-specific injector in this package calls before setting its own fields.
 */
package app.di.fragment;

import app.factory.ProviderFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProviderFactoryInjector implements MembersInjector<BaseFragment> {
  private final Provider<ProviderFactory> providerFactory;

  public ProviderFactoryInjector(Provider<ProviderFactory> providerFactory) {
    this.providerFactory = providerFactory;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ProviderFactory> providerFactory) {
    return new ProviderFactoryInjector(providerFactory);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectProviderFactory(instance, providerFactory.get());
  }

  /**
   * The field is reached from this package, so it must not be private.
   */
  public static void injectProviderFactory(BaseFragment instance, ProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
