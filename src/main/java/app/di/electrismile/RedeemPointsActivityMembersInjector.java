package app.di.electrismile;

import androidx.fragment.app.Fragment;
import app.di.session.SessionManager;
import app.state.BaseActivityMembersInjector;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.utility.mobile.viewmodels.ProviderFactory;
import com.ixvirel.adanielectricity.ui.main.electrismile.RedeemPointsActivity;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import f.f.a.n_2;
import javax.inject.Provider;

/**
 * Injector for RedeemPointsActivity. It matches the HowEarnElectricSmilesAcitivity injector field
 * for field and provider for provider.
 */
public final class RedeemPointsActivityMembersInjector implements MembersInjector<RedeemPointsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ProviderFactory> providerFactoryProvider;

  private final Provider<n_2> requestManagerProvider;

  private final Provider<SharedPref> sharedprefProvider;

  private final Provider<DesCrypto> desCryptoProvider;

  private final Provider<DesCryptoMob> desCryptoMobProvider;

  public RedeemPointsActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProviderFactory> providerFactoryProvider,
      Provider<n_2> requestManagerProvider, Provider<SharedPref> sharedprefProvider,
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

  public static MembersInjector<RedeemPointsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProviderFactory> providerFactoryProvider,
      Provider<n_2> requestManagerProvider, Provider<SharedPref> sharedprefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider) {
    return new RedeemPointsActivityMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, providerFactoryProvider, requestManagerProvider, sharedprefProvider, desCryptoProvider, desCryptoMobProvider);
  }

  /**
   * Inherited fields are set first through the superclass static helpers, then the activity's own.
   * The session manager goes through BaseActivityMembersInjector, so renaming that field in the
   * base class affects every activity injector here.
   */
  @Override
  public void injectMembers(RedeemPointsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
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

  /**
   * Static setter that can replace one dependency, such as a test double, without running the full
   * injector or touching the other fields.
   */
  public static void injectProviderFactory(RedeemPointsActivity instance,
      ProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectRequestManager(RedeemPointsActivity instance,
      n_2 requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectSharedpref(RedeemPointsActivity instance, SharedPref sharedpref) {
    instance.sharedPref = sharedpref;
  }
}
