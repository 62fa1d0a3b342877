/*
 * Fills a HowEarnElectricSmilesAcitivity. The android injector and session manager go through the
 * shared superclass helpers. Then this class's static setters fill five fields of the activity:
 * the provider factory, the request manager, shared preferences and the two crypto helpers. It
 * takes the same eight providers as the RedeemPointsActivity injector, and those of the
 * ElectricSmileActivity one minus SubCaDao2 and AccountViewModel. Providers are captured at
 * construction, and each is queried once per injectMembers call.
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
import com.ixvirel.adanielectricity.ui.main.electrismile.HowEarnElectricSmilesAcitivity;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class HowEarnElectricSmilesActivityMembersInjector implements MembersInjector<HowEarnElectricSmilesAcitivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ProviderFactory> providerFactoryProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<SharedPref> sharedprefProvider;

  private final Provider<DesCrypto> desCryptoProvider;

  private final Provider<DesCryptoMob> desCryptoMobProvider;

  /**
   * Only keeps the eight providers; no dependency is obtained until injectMembers runs.
   */
  public HowEarnElectricSmilesActivityMembersInjector(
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
   * Exposes the injector as a plain MembersInjector. The parameters keep the constructor's order,
   * and their distinct Provider types let the compiler reject a swap.
   */
  public static MembersInjector<HowEarnElectricSmilesAcitivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProviderFactory> providerFactoryProvider,
      Provider<RequestManager> requestManagerProvider, Provider<SharedPref> sharedprefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider) {
    return new HowEarnElectricSmilesActivityMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, providerFactoryProvider, requestManagerProvider, sharedprefProvider, desCryptoProvider, desCryptoMobProvider);
  }

  /**
   * The two helper calls run first, so superclass fields are set before subclass ones, and the
   * activity's own five fields follow in constructor order. A get that throws halts the rest.
   */
  @Override
  public void injectMembers(HowEarnElectricSmilesAcitivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectSharedpref(instance, sharedprefProvider.get());
    injectDesCrypto(instance, desCryptoProvider.get());
    injectDesCryptoMob(instance, desCryptoMobProvider.get());
  }

  /**
   * Can be called alone with any DesCrypto. The value is assigned with no check, null included.
   */
  public static void injectDesCrypto(HowEarnElectricSmilesAcitivity instance,
      DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(HowEarnElectricSmilesAcitivity instance,
      DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectProviderFactory(HowEarnElectricSmilesAcitivity instance,
      ProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  /**
   * The field is named requestManager but typed RequestManager. Keep both as they are, since the assignment
   * goes by this field name.
   */
  public static void injectRequestManager(HowEarnElectricSmilesAcitivity instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  /**
   * The method is spelled injectSharedpref but writes sharedPref. The target field has to be
   * public, because the activity lives in another package.
   */
  public static void injectSharedpref(HowEarnElectricSmilesAcitivity instance,
      SharedPref sharedpref) {
    instance.sharedPref = sharedpref;
  }
}
