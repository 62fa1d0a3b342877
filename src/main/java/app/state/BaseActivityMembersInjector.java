/*
 * Injects a BaseActivity by first setting its inherited Android injector from the support-fragment
 * provider and then setting its session manager. Providers are stored at construction and resolved
 * only inside injectMembers, once per call.
 */
package app.state;

import com.ixvirel.adanielectricity.ui.BaseActivity;

import app.di.session.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  /**
   * Despite its name, this holds a Provider; the SessionManager itself is obtained only when
   * injectMembers calls get.
   */
  private final Provider<SessionManager> sessionManager;

  public BaseActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.supportFragmentInjector = supportFragmentInjectorProvider;
    this.frameworkFragmentInjector = frameworkFragmentInjectorProvider;
    this.sessionManager = sessionManagerProvider;
  }

  /**
   * Static route to the constructor, taking the same three providers in the same order.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BaseActivityMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider);
  }

  /**
   * The android injector is a field inherited from DaggerAppCompatActivity, so it goes through
   * that class's static injector instead of direct assignment. sessionManager is the only field
   * this class writes itself.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector.get());
    // This runs after the inherited injector is set, so if the session provider throws, the
    // activity is left with its injector but no new session manager.
    injectSessionManager(instance, sessionManager.get());
  }

  /**
   * The field is written directly, so it must be accessible from this package. This setter can
   * also be called on its own with an existing SessionManager.
   */
  public static void injectSessionManager(BaseActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
