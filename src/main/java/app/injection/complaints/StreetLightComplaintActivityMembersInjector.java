/*
 * Injects a StreetLightComplaintActivity across its class hierarchy. injectMembers first calls
 * static setters owned by other injectors for the inherited fields, then this class's own setters
 * for the activity's fields. Providers are stored at construction and resolved only inside
 * injectMembers, one get() per field. The activity must therefore be injected before it reads any
 * of these fields.
 */
package app.injection.complaints;

import com.bumptech.glide.RequestManager;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.main.complaints.StreetLightComplaintActivity;

import app.bottomnav.DesCrypto;
import app.di.session.SessionManager;
import app.state.BaseActivityMembersInjector;
import app.factory.ProviderFactory;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class StreetLightComplaintActivityMembersInjector
    implements MembersInjector<StreetLightComplaintActivity> {
  /**
   * Typed DispatchingAndroidInjector<Object> because
   * DaggerAppCompatActivity_MembersInjector.injectAndroidInjector takes that type. The value
   * becomes the activity's android injector, which dagger.android uses for objects that ask this
   * activity to inject them.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Feeds a field declared higher in the hierarchy. It is set through BaseActivityMembersInjector
   * rather than through a setter of this class.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ProviderFactory> providerFactoryProvider;

  private final Provider<RequestManager> requestManagerProvider;

  /**
   * Holds the Android SharedPreferences type, not the SharedPref type used by the fragment
   * injectors, even though the field names match.
   */
  private final Provider<SharedPreferences> sharedPrefProvider;

  private final Provider<DesCrypto> desCryptoProvider;

  public StreetLightComplaintActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProviderFactory> providerFactoryProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<SharedPreferences> sharedPrefProvider, Provider<DesCrypto> desCryptoProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.desCryptoProvider = desCryptoProvider;
  }

  public static MembersInjector<StreetLightComplaintActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProviderFactory> providerFactoryProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<SharedPreferences> sharedPrefProvider, Provider<DesCrypto> desCryptoProvider) {
    // Passes the same seven providers, in the same order, to the constructor.
    return new StreetLightComplaintActivityMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, providerFactoryProvider, requestManagerProvider, sharedPrefProvider, desCryptoProvider);
  }

  public static void injectDesCrypto(StreetLightComplaintActivity instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  /**
   * Like the other setters, this is a plain field write with no null check. The activity lives in
   * another package, so providerFactory must be public for the write to compile.
   */
  public static void injectProviderFactory(StreetLightComplaintActivity instance,
      ProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectRequestManager(StreetLightComplaintActivity instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectSharedPref(StreetLightComplaintActivity instance,
      SharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }

  @Override
  public void injectMembers(StreetLightComplaintActivity instance) {
    // Superclass members go first: the android injector, then the session manager. The
    // activity's own fields follow, so inherited fields are already set when the subclass fields
    // are assigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The activity's own fields start here. Each setter writes one distinct field, and none of
    // them reads another.
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectDesCrypto(instance, desCryptoProvider.get());
  }
}
