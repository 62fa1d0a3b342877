package app.di.fragment;

import com.ixvirel.adanielectricity.ui.guest.fragments.SelectLoginMethodFragment;

import app.bottomnav.DesCrypto;
import app.viewmodel.ProviderFactory;
import g.g_2;
import n.a.c_2;

/**
 * Fills two fields of a SelectLoginMethodFragment. It gets no SharedPref or DesCryptoMob, unlike
 * the other fragments here.
 */
public final class SelectLoginMethodFragmentInjector implements
    g_2<SelectLoginMethodFragment> {
  private final c_2<ProviderFactory> providerFactory;

  private final c_2<DesCrypto> desCrypto;

  public SelectLoginMethodFragmentInjector(c_2<ProviderFactory> providerFactory,
      c_2<DesCrypto> desCrypto) {
    this.providerFactory = providerFactory;
    this.desCrypto = desCrypto;
  }

  public static g_2<SelectLoginMethodFragment> create(
      c_2<ProviderFactory> providerFactory, c_2<DesCrypto> desCrypto) {
    return new SelectLoginMethodFragmentInjector(providerFactory, desCrypto);}

  /**
   * Writes a public field from another package. The value is stored without a null check.
   */
  public static void injectDesCrypto(SelectLoginMethodFragment instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;}

  // Injects all members of the fragment
  @Override
  public void a(SelectLoginMethodFragment instance) {
    ProviderFactoryInjector.injectProviderFactory(instance, providerFactory.get());
    injectDesCrypto(instance, desCrypto.get());
  }
}
