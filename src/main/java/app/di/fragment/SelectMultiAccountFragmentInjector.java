package app.di.fragment;

import com.ixvirel.adanielectricity.ui.guest.fragments.SelectMultiAccountFragment;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.viewmodel.ProviderFactory;
import g.g_2;
import n.a.c_2;

/**
 * Same four dependencies as ReportTheftFragmentInjector, but the constructor takes DesCrypto
 * before SharedPref, so the positional order differs between the two.
 */
public final class SelectMultiAccountFragmentInjector implements
    g_2<SelectMultiAccountFragment> {
  private final c_2<ProviderFactory> providerFactory;

  private final c_2<DesCrypto> desCrypto;

  private final c_2<SharedPref> sharedPref;

  private final c_2<DesCryptoMob> desCryptoMob;

  public SelectMultiAccountFragmentInjector(c_2<ProviderFactory> providerFactory,
      c_2<DesCrypto> desCrypto, c_2<SharedPref> sharedPref,
      c_2<DesCryptoMob> desCryptoMob) {
    this.providerFactory = providerFactory;
    this.desCrypto = desCrypto;
    this.sharedPref = sharedPref;
    this.desCryptoMob = desCryptoMob;
  }

  public static g_2<SelectMultiAccountFragment> create(
      c_2<ProviderFactory> providerFactory, c_2<DesCrypto> desCrypto,
      c_2<SharedPref> sharedPref, c_2<DesCryptoMob> desCryptoMob) {
    return new SelectMultiAccountFragmentInjector(providerFactory, desCrypto, sharedPref, desCryptoMob);
  }

  /**
   * Each setter assigns one public field of the fragment directly. A null argument is stored as
   * is.
   */
  public static void injectDesCrypto(SelectMultiAccountFragment instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;}

  public static void injectDesCryptoMob(SelectMultiAccountFragment instance,
      DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;}

  public static void injectSharedPref(SelectMultiAccountFragment instance,
      SharedPref sharedPref) {
    instance.sharedPref = sharedPref;}

  // Injects all members of the fragment
  @Override
  public void a(SelectMultiAccountFragment instance) {
    // Each get() runs here, once per injected instance, not when the injector is built.
    ProviderFactoryInjector.injectProviderFactory(instance, providerFactory.get());
    injectDesCrypto(instance, desCrypto.get());
    injectSharedPref(instance, sharedPref.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
  }
}
