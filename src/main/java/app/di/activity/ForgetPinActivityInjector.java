/*
 * Injects a ForgetPinActivity using the same scheme as the other activity injectors. Providers are
 * kept unresolved in final fields until injectMembers runs. Then the base-activity members
 * (android injector, session manager) are written first, followed by the factory, DesCrypto,
 * DesCryptoMob and SharedPref. The static setters assign public fields of the activity directly,
 * so they can also be called on their own without building an injector.
 */
package app.di.activity;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import dagger.MembersInjector;
import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.guest.login.ForgetPinActivity;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.di.session.SessionManager;
import app.state.BaseActivityMembersInjector;

public final class ForgetPinActivityInjector implements MembersInjector<ForgetPinActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<SessionManager> sessionManager;

  /**
   * A ViewModelProvider.Factory field, unlike the ProviderFactory that the fragment injectors use, so it is set
   * through injectProviderFactory below.
   */
  private final Provider<ViewModelProvider.Factory> providerFactory;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  private final Provider<SharedPref> sharedPref;

  /**
   * Only assigns the seven providers; nothing is resolved here, so creating the injector has no
   * cost beyond the object itself.
   */
  public ForgetPinActivityInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<SessionManager> sessionManager,
      Provider<ViewModelProvider.Factory> providerFactory, Provider<DesCrypto> desCrypto,
      Provider<DesCryptoMob> desCryptoMob, Provider<SharedPref> sharedPref) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.sessionManager = sessionManager;
    this.providerFactory = providerFactory;
    this.desCrypto = desCrypto;
    this.desCryptoMob = desCryptoMob;
    this.sharedPref = sharedPref;
  }

  /**
   * Returns a fresh injector each time; two injectors built from the same providers behave the
   * same.
   */
  public static MembersInjector<ForgetPinActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<SessionManager> sessionManager,
      Provider<ViewModelProvider.Factory> providerFactory, Provider<DesCrypto> desCrypto,
      Provider<DesCryptoMob> desCryptoMob, Provider<SharedPref> sharedPref) {
    return new ForgetPinActivityInjector(supportFragmentInjector, frameworkFragmentInjector,
            sessionManager, providerFactory, desCrypto, desCryptoMob, sharedPref);}

  /**
   * Plain field assignment with no checks; passing null leaves the field null.
   */
  public static void injectDesCrypto(ForgetPinActivity instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;}

  public static void injectDesCryptoMob(ForgetPinActivity instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;}

  public static void injectProviderFactory(ForgetPinActivity instance,
      ViewModelProvider.Factory providerFactory) {
    instance.providerFactory = providerFactory;}

  public static void injectSharedPref(ForgetPinActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;}

  // Injects all members of the activity
  @Override
  public void injectMembers(ForgetPinActivity instance) {
    // the android injector of the base activity
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector.get());
    // Runs after the android injector, so both base-activity members are set before any
    // ForgetPinActivity field.
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    // Resolves and writes the activity's own four fields in order. A failing get stops the
    // sequence, and the fields after it stay unset.
    injectProviderFactory(instance, providerFactory.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    injectSharedPref(instance, sharedPref.get());
  }
}
