/*
 * Injects a ForgetPinActivity with seven stored providers' worth of dependencies. The constructor
 * and create only record the providers. injectMembers resolves them one by one with get() and
 * writes the values into the activity. It sets the inherited androidInjector and session manager
 * first, then the activity's own view-model factory, the two crypto-typed fields and the
 * preference field. The public static setters each assign one field and may be used independently.
 */
package app.ui.guest.inject;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.guest.ForgetPinActivity;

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

public final class ForgetPinActivityMembersInjector implements MembersInjector<ForgetPinActivity> {
  /**
   * The inherited androidInjector field is filled from here during injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  /**
   * Routed through BaseActivityMembersInjector, because the session field is declared on the base
   * activity.
   */
  private final Provider<SessionManager> sessionManager;

  private final Provider<Factory> providerFactory2;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  private final Provider<SharedPref> sharedPreference;

  /**
   * Stores references only. No dependency is built until injectMembers runs.
   */
  public ForgetPinActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Factory> providerFactoryProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.supportFragmentInjector = supportFragmentInjectorProvider;
    this.frameworkFragmentInjector = frameworkFragmentInjectorProvider;
    this.sessionManager = sessionManagerProvider;
    this.providerFactory2 = providerFactoryProvider;
    this.desCrypto = desCryptoProvider;
    this.desCryptoMob = desCryptoMobProvider;
    this.sharedPreference = sharedPrefProvider;
  }

  /**
   * Mirrors the constructor argument for argument. Every Provider type is distinct, so the
   * compiler rejects any swapped argument.
   */
  public static MembersInjector<ForgetPinActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Factory> providerFactoryProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new ForgetPinActivityMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, providerFactoryProvider, desCryptoProvider, desCryptoMobProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(ForgetPinActivity instance) {
    // Superclass injection comes before the subclass fields. Each provider is asked once per
    // injectMembers call, and the binding's scope decides whether the same object comes back each
    // time.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    // Each result is stored without a null check.
    injectProviderFactory(instance, providerFactory2.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    injectSharedPref(instance, sharedPreference.get());
  }

  public static void injectProviderFactory(ForgetPinActivity instance, Factory providerFactory) {
    // The activity lives in another package, so this direct write needs providerFactory2 to be
    // public there.
    instance.providerFactory2 = providerFactory;
  }

  public static void injectDesCrypto(ForgetPinActivity instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(ForgetPinActivity instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectSharedPref(ForgetPinActivity instance, SharedPref sharedPref) {
    // The preference field on the activity is named sharedPref, while this injector's provider
    // field is sharedPreference.
    instance.sharedPref = sharedPref;
  }
}
