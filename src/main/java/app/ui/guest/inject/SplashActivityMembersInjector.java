/*
 * Sets up a SplashActivity by copying values from stored Provider objects into its fields.
 * Building the injector only stores the providers. injectMembers calls get() on each provider it
 * uses and assigns the results. The fields the activity inherits from DaggerAppCompatActivity and
 * the base activity come first, then its own view-model factory, two crypto-typed fields and
 * preference field. The static setter methods each write one public field of the activity.
 */
package app.ui.guest.inject;

import com.ixvirel.adanielectricity.ui.guest.SplashActivity;

import androidx.lifecycle.ViewModelProvider.Factory;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;

import app.di.session.SessionManager;
import app.state.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Becomes the activity's inherited androidInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  /**
   * Handled by the base activity's injector rather than a setter in this class.
   */
  private final Provider<SessionManager> sessionManager;

  private final Provider<Factory> providerFactory2;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  private final Provider<SharedPref> sharedPreference;

  /**
   * No provider is resolved here, so construction is cheap and cannot fail on a missing binding.
   */
  public SplashActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Factory> providerFactory2Provider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SharedPref> sharedPreferenceProvider) {
    this.supportFragmentInjector = supportFragmentInjectorProvider;
    this.frameworkFragmentInjector = frameworkFragmentInjectorProvider;
    this.sessionManager = sessionManagerProvider;
    this.providerFactory2 = providerFactory2Provider;
    this.desCrypto = desCryptoProvider;
    this.desCryptoMob = desCryptoMobProvider;
    this.sharedPreference = sharedPreferenceProvider;
  }

  /**
   * Static factory with the constructor's exact parameter list, in the same order.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Factory> providerFactory2Provider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SharedPref> sharedPreferenceProvider) {
    return new SplashActivityMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, providerFactory2Provider, desCryptoProvider, desCryptoMobProvider, sharedPreferenceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Inherited fields are set before the subclass fields. A new object or a shared one comes back
    // from each get() depending on the binding's scope.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    // The factory value is written as returned, with no null check.
    injectProviderFactory(instance, providerFactory2.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    injectSharedPref(instance, sharedPreference.get());
  }

  public static void injectProviderFactory(SplashActivity instance, Factory providerFactory2) {
    // A cross-package field write, which requires providerFactory2 to be public on SplashActivity.
    instance.providerFactory2 = providerFactory2;
  }

  public static void injectDesCrypto(SplashActivity instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(SplashActivity instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectSharedPref(SplashActivity instance, SharedPref sharedPreference) {
    // The parameter is named sharedPreference, but it lands in the activity field sharedPref.
    instance.sharedPref = sharedPreference;
  }
}
