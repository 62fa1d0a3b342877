/*
 * Fills the injected fields of a BioMetricAuthentication activity from Provider objects that are
 * stored when the injector is built. Nothing is resolved at construction. Each injectMembers call
 * calls get() once on each provider it uses and writes each result into the activity. It sets the
 * fields inherited from the support and base activities first, then the activity's own five
 * fields. Each static inject method sets one field and can also be called on its own.
 */
package app.ui.guest.inject;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.guest.BioMetricAuthentication;

import androidx.lifecycle.ViewModelProvider.Factory;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;

import app.account.db.SubCaDao2;
import app.di.session.SessionManager;
import app.state.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BioMetricAuthenticationMembersInjector implements MembersInjector<BioMetricAuthentication> {
  /**
   * Supplies the dispatcher that the inherited DaggerAppCompatActivity injector field receives.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<SessionManager> sessionManager;

  private final Provider<Factory> providerFactory2;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  private final Provider<SubCaDao2> subCaDao2;

  private final Provider<SharedPref> sharedPreference;

  /**
   * The constructor only stores the providers and calls no get(). A binding that fails to resolve
   * therefore fails during injectMembers, not here.
   */
  public BioMetricAuthenticationMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Factory> providerFactoryProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SubCaDao2> subCaDaoProvider, Provider<SharedPref> sharedPrefProvider) {
    this.supportFragmentInjector = supportFragmentInjectorProvider;
    this.frameworkFragmentInjector = frameworkFragmentInjectorProvider;
    this.sessionManager = sessionManagerProvider;
    this.providerFactory2 = providerFactoryProvider;
    this.desCrypto = desCryptoProvider;
    this.desCryptoMob = desCryptoMobProvider;
    this.subCaDao2 = subCaDaoProvider;
    this.sharedPreference = sharedPrefProvider;
  }

  /**
   * Every parameter has a distinct Provider type, so passing arguments in the wrong order fails to
   * compile instead of wiring the wrong object.
   */
  public static MembersInjector<BioMetricAuthentication> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Factory> providerFactoryProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SubCaDao2> subCaDaoProvider, Provider<SharedPref> sharedPrefProvider) {
    return new BioMetricAuthenticationMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, providerFactoryProvider, desCryptoProvider, desCryptoMobProvider, subCaDaoProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(BioMetricAuthentication instance) {
    // Inherited fields are set first, through the superclasses' own injectors. A scoped binding
    // gives its shared object on every call, while an unscoped one builds a new object for each
    // injection.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    // There is no null check: whatever a provider returns, null included, is written straight into
    // the field.
    injectProviderFactory(instance, providerFactory2.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    injectSubCaDao(instance, subCaDao2.get());
    injectSharedPref(instance, sharedPreference.get());
  }

  public static void injectProviderFactory(BioMetricAuthentication instance,
      Factory providerFactory) {
    // This writes the field directly across packages, so providerFactory2 must be public on
    // BioMetricAuthentication.
    instance.providerFactory2 = providerFactory;
  }

  public static void injectDesCrypto(BioMetricAuthentication instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(BioMetricAuthentication instance,
      DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectSubCaDao(BioMetricAuthentication instance, SubCaDao2 subCaDao) {
    // The activity field is named subCaDao2, although this method's name leaves off the 2.
    instance.subCaDao2 = subCaDao;
  }

  public static void injectSharedPref(BioMetricAuthentication instance, SharedPref sharedPref) {
    // The provider field here is called sharedPreference, but the activity field it fills is
    // sharedPref.
    instance.sharedPref = sharedPref;
  }
}
