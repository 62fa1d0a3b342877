/*
 * Prepares a MatrixClassActivity by filling fields it inherits. The support fragment injector goes
 * through DaggerAppCompatActivity_MembersInjector and the session manager through
 * BaseActivityMembersInjector. The constructor or create captures the providers. This class sets
 * no field itself and only delegates to those two helper injectors.
 */
package app.di.contactus;

import androidx.fragment.app.Fragment;
import app.di.session.SessionManager;
import app.state.BaseActivityMembersInjector;
import com.ixvirel.adanielectricity.ui.main.contactus.MatrixClassActivity;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class MatrixClassActivityMembersInjector implements MembersInjector<MatrixClassActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public MatrixClassActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<MatrixClassActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MatrixClassActivityMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider);
  }

  /**
   * Superclass fields go first: the android injector, then the session manager. Both the
   * support and the framework DispatchingAndroidInjector are set, whichever fragment kind the
   * activity actually hosts.
   */
  @Override
  public void injectMembers(MatrixClassActivity instance) {
    // Passes the DispatchingAndroidInjector<Object> provider's value to the helper, which stores
    // it as the activity's androidInjector, the object DaggerAppCompatActivity hands out to inject
    // its fragments.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjectorProvider.get());
    // The session manager field is declared on the base activity, so its setter lives in
    // BaseActivityMembersInjector and is shared with the other activity injectors here.
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
