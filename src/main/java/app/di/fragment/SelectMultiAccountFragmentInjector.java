/*
 * Fills a SelectMultiAccountFragment's four dependencies from stored providers. injectMembers
 * hands the ProviderFactory to the shared ProviderFactoryInjector helper. It then sets DesCrypto,
 * SharedPref and DesCryptoMob through static setters that assign public fields of the fragment.
 */
package app.di.fragment;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.ixvirel.adanielectricity.ui.guest.fragments.SelectMultiAccountFragment;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.factory.ProviderFactory;

public final class SelectMultiAccountFragmentInjector implements
    MembersInjector<SelectMultiAccountFragment> {
  private final Provider<ProviderFactory> providerFactory;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<SharedPref> sharedPref;

  private final Provider<DesCryptoMob> desCryptoMob;

  /**
   * The argument order here (factory, DesCrypto, SharedPref, DesCryptoMob) differs from
   * ReportTheftFragmentInjector's, so callers must follow each class's own signature.
   */
  public SelectMultiAccountFragmentInjector(Provider<ProviderFactory> providerFactory,
      Provider<DesCrypto> desCrypto, Provider<SharedPref> sharedPref,
      Provider<DesCryptoMob> desCryptoMob) {
    this.providerFactory = providerFactory;
    this.desCrypto = desCrypto;
    this.sharedPref = sharedPref;
    this.desCryptoMob = desCryptoMob;
  }

  public static MembersInjector<SelectMultiAccountFragment> create(
      Provider<ProviderFactory> providerFactory, Provider<DesCrypto> desCrypto,
      Provider<SharedPref> sharedPref, Provider<DesCryptoMob> desCryptoMob) {
    return new SelectMultiAccountFragmentInjector(providerFactory, desCrypto, sharedPref, desCryptoMob);
  }

  /**
   * Plain assignment with no checks; a null argument is stored unchanged.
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
  public void injectMembers(SelectMultiAccountFragment instance) {
    // Injection order matches the constructor order. Each get runs once, and a throwing provider
    // leaves the later fields unset.
    ProviderFactoryInjector.injectProviderFactory(instance, providerFactory.get());
    injectDesCrypto(instance, desCrypto.get());
    injectSharedPref(instance, sharedPref.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
  }
}
