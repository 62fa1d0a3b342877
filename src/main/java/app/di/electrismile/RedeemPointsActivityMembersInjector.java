/*
 * Fills a RedeemPointsActivity in the order shared by the activity injectors here. The inherited
 * android injector and session manager come first, through DaggerAppCompatActivity_MembersInjector
 * and BaseActivityMembersInjector. The static setters below then fill the activity's own provider
 * factory, request manager, shared preferences and two crypto helpers. The constructor or create
 * stores the providers, and injectMembers calls get on each provider it uses once per call. Each
 * static setter is a lone public-field assignment that works without an injector instance.
 */
package app.di.electrismile;

import com.bumptech.glide.RequestManager;
import androidx.fragment.app.Fragment;
import app.di.session.SessionManager;
import app.state.BaseActivityMembersInjector;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.factory.ProviderFactory;
import com.ixvirel.adanielectricity.ui.main.electrismile.RedeemPointsActivity;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class RedeemPointsActivityMembersInjector implements MembersInjector<RedeemPointsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ProviderFactory> providerFactoryProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<SharedPref> sharedprefProvider;

  private final Provider<DesCrypto> desCryptoProvider;

  private final Provider<DesCryptoMob> desCryptoMobProvider;

  /**
   * Stores the eight providers without calling get, so nothing is resolved until an activity is
   * injected.
   */
  public RedeemPointsActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProviderFactory> providerFactoryProvider,
      Provider<RequestManager> requestManagerProvider, Provider<SharedPref> sharedprefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedprefProvider = sharedprefProvider;
    this.desCryptoProvider = desCryptoProvider;
    this.desCryptoMobProvider = desCryptoMobProvider;
  }

  /**
   * Takes the same parameter order as the constructor. Every position has a distinct Provider
   * type, so a swapped pair fails to compile.
   */
  public static MembersInjector<RedeemPointsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProviderFactory> providerFactoryProvider,
      Provider<RequestManager> requestManagerProvider, Provider<SharedPref> sharedprefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider) {
    return new RedeemPointsActivityMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, providerFactoryProvider, requestManagerProvider, sharedprefProvider, desCryptoProvider, desCryptoMobProvider);
  }

  /**
   * The helper calls come first because their fields belong to superclasses. A provider that
   * throws halts the sequence: for example, a failing ProviderFactory provider leaves the request
   * manager, shared preferences and both crypto fields unset.
   */
  @Override
  public void injectMembers(RedeemPointsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectSharedpref(instance, sharedprefProvider.get());
    injectDesCrypto(instance, desCryptoProvider.get());
    injectDesCryptoMob(instance, desCryptoMobProvider.get());
  }

  public static void injectDesCrypto(RedeemPointsActivity instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(RedeemPointsActivity instance,
      DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectProviderFactory(RedeemPointsActivity instance,
      ProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  /**
   * Assigns the Glide RequestManager directly. Which instance it is, and how long it lives, comes
   * from the provider's binding rather than from this method.
   */
  public static void injectRequestManager(RedeemPointsActivity instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  /**
   * Writes the sharedPref field despite the lower-case p in the method name. The field must be
   * public, since RedeemPointsActivity is in another package.
   */
  public static void injectSharedpref(RedeemPointsActivity instance, SharedPref sharedpref) {
    instance.sharedPref = sharedpref;
  }
}
