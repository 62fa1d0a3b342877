/*
 * Copies dependencies from stored Provider objects into a FaceLockActivity. The constructor and
 * create only keep the providers. injectMembers then calls get() on each provider it uses and
 * assigns the results in a fixed order. The androidInjector and session manager, which the
 * activity inherits, go in first through the superclasses' injectors. The activity's own four
 * fields follow, each through a small static setter that can also be used alone.
 */
package app.ui.guest.inject;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.guest.FaceLockActivity;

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

public final class FaceLockActivityMembersInjector implements MembersInjector<FaceLockActivity> {
  /**
   * Its value becomes the activity's inherited androidInjector during injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  /**
   * The session manager is stored through BaseActivityMembersInjector because the field belongs to
   * the base activity, not to FaceLockActivity.
   */
  private final Provider<SessionManager> sessionManager;

  private final Provider<Factory> providerFactory2;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  private final Provider<SharedPref> sharedPreference;

  /**
   * Keeps the seven providers without resolving any of them, so building the injector has no side
   * effects on the dependency graph.
   */
  public FaceLockActivityMembersInjector(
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
   * Same arguments, in the same order, as the constructor. Unlike the biometric and fingerprint
   * injectors, this one takes no SubCaDao2 provider.
   */
  public static MembersInjector<FaceLockActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Factory> providerFactoryProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new FaceLockActivityMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, providerFactoryProvider, desCryptoProvider, desCryptoMobProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(FaceLockActivity instance) {
    // The superclass fields must be filled before the subclass fields, matching the order in which
    // the classes extend each other. Every get() here may build a new object, depending on the
    // binding's scope.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    // Each value is assigned as returned, with no null check.
    injectProviderFactory(instance, providerFactory2.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    injectSharedPref(instance, sharedPreference.get());
  }

  public static void injectProviderFactory(FaceLockActivity instance, Factory providerFactory) {
    // Assigns to the activity's field from another package, so that field has to be public.
    instance.providerFactory2 = providerFactory;
  }

  public static void injectDesCrypto(FaceLockActivity instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(FaceLockActivity instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectSharedPref(FaceLockActivity instance, SharedPref sharedPref) {
    // Only the activity field sharedPref is touched. The name sharedPreference belongs to this
    // injector's provider, not to the activity.
    instance.sharedPref = sharedPref;
  }
}
