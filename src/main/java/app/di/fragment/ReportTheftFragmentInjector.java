package app.di.fragment;

import com.ixvirel.adanielectricity.ui.guest.fragments.ReportTheftFragment;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.viewmodel.ProviderFactory;
import g.g_2;
import n.a.c_2;

/**
 * Fills four fields of a ReportTheftFragment. Each provider is kept as given and read only when
 * a() runs.
 */
public final class ReportTheftFragmentInjector implements
    g_2<ReportTheftFragment> {
  private final c_2<ProviderFactory> providerFactory;

  private final c_2<SharedPref> sharedPref;

  private final c_2<DesCrypto> desCrypto;

  private final c_2<DesCryptoMob> desCryptoMob;

  public ReportTheftFragmentInjector(c_2<ProviderFactory> providerFactory,
      c_2<SharedPref> sharedPref, c_2<DesCrypto> desCrypto,
      c_2<DesCryptoMob> desCryptoMob) {
    this.providerFactory = providerFactory;
    this.sharedPref = sharedPref;
    this.desCrypto = desCrypto;
    this.desCryptoMob = desCryptoMob;
  }

  public static g_2<ReportTheftFragment> create(
      c_2<ProviderFactory> providerFactory, c_2<SharedPref> sharedPref,
      c_2<DesCrypto> desCrypto, c_2<DesCryptoMob> desCryptoMob) {
    return new ReportTheftFragmentInjector(providerFactory, sharedPref, desCrypto, desCryptoMob);}

  /**
   * Writes the field from another package, so ReportTheftFragment must keep these fields public. A
   * null argument is stored unchecked.
   */
  public static void injectDesCrypto(ReportTheftFragment instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;}

  public static void injectDesCryptoMob(ReportTheftFragment instance,
      DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;}

  public static void injectSharedPref(ReportTheftFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;}

  // Injects all members of the fragment
  @Override
  public void a(ReportTheftFragment instance) {
    // The provider factory goes through ProviderFactoryInjector because this class has no setter
    // of its own for it.
    ProviderFactoryInjector.injectProviderFactory(instance, providerFactory.get());
    injectSharedPref(instance, sharedPref.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
  }
}
