/*
 * Carries out field injection for a WebViewActivity. The constructor and create only keep four
 * providers, so no dependency is created until injectMembers. That method fetches values anew on
 * every call and writes them onto the activity in a fixed order.
 */
package app.di.main;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import dagger.MembersInjector;
import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.main.WebViewActivity;

import app.bottomnav.DesCryptoMob;
import app.di.session.SessionManager;
import app.state.BaseActivityMembersInjector;


/**
 * Fills a WebViewActivity. The android injector and the session manager go through the shared
 * helpers, then desCryptoMob goes through the setter below.
 */
public final class WebViewActivityMembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<SessionManager> sessionManager;

  /**
   * Read last in injectMembers; its value goes to the activity's desCryptoMob field.
   */
  private final Provider<DesCryptoMob> desCryptoMob;

  public WebViewActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<DesCryptoMob> desCryptoMobProvider) {
    this.supportFragmentInjector = supportFragmentInjectorProvider;
    this.frameworkFragmentInjector = frameworkFragmentInjectorProvider;
    this.sessionManager = sessionManagerProvider;
    this.desCryptoMob = desCryptoMobProvider;
  }

  /**
   * Static factory taking the constructor's four parameters in the same order and forwarding them.
   */
  public static MembersInjector<WebViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<DesCryptoMob> desCryptoMobProvider) {
    return new WebViewActivityMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, desCryptoMobProvider);
  }

  /**
   * Plain field write with no check; a null value is stored as given, and the field must be
   * accessible from this class.
   */
  public static void setDesCryptoMob(WebViewActivity instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // The dagger-android helper sets the injector that DaggerAppCompatActivity hands fragments to.
    // If this get throws, nothing on the activity changes.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    // If desCryptoMob.get throws, the injector and session manager above stay set while
    // desCryptoMob keeps its old value.
    setDesCryptoMob(instance, desCryptoMob.get());
  }
}
