/*
 * Fills a ReportTheftFragment's four dependencies when injectMembers is called. The
 * ProviderFactory goes through the shared ProviderFactoryInjector helper. SharedPref, DesCrypto
 * and DesCryptoMob are assigned by this class's static setters, which write public fields of the
 * fragment.
 */
package app.di.fragment;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.ixvirel.adanielectricity.ui.guest.fragments.ReportTheftFragment;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.factory.ProviderFactory;

public final class ReportTheftFragmentInjector implements
    MembersInjector<ReportTheftFragment> {
  private final Provider<ProviderFactory> providerFactory;

  private final Provider<SharedPref> sharedPref;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  /**
   * Stores the four providers unresolved and unchecked; a null one fails only at injection time.
   */
  public ReportTheftFragmentInjector(Provider<ProviderFactory> providerFactory,
      Provider<SharedPref> sharedPref, Provider<DesCrypto> desCrypto,
      Provider<DesCryptoMob> desCryptoMob) {
    this.providerFactory = providerFactory;
    this.sharedPref = sharedPref;
    this.desCrypto = desCrypto;
    this.desCryptoMob = desCryptoMob;
  }

  public static MembersInjector<ReportTheftFragment> create(
      Provider<ProviderFactory> providerFactory, Provider<SharedPref> sharedPref,
      Provider<DesCrypto> desCrypto, Provider<DesCryptoMob> desCryptoMob) {
    return new ReportTheftFragmentInjector(providerFactory, sharedPref, desCrypto, desCryptoMob);}

  /**
   * Direct field writes; calling one again replaces the earlier value.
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
  public void injectMembers(ReportTheftFragment instance) {
    // The factory is set first by the shared helper. SharedPref, DesCrypto and DesCryptoMob then
    // follow, each from a single get call per injection.
    ProviderFactoryInjector.injectProviderFactory(instance, providerFactory.get());
    injectSharedPref(instance, sharedPref.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
  }
}
