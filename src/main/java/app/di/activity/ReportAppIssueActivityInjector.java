/*
 * Injects a ReportAppIssueActivity using the same pattern as the other login-area activity
 * injectors. The seven providers are stored at construction and resolved only inside
 * injectMembers. There the base-activity android injector and session manager are set first, then
 * the factory, DesCrypto, DesCryptoMob and SharedPref through static setters that assign public
 * fields of the activity.
 */
package app.di.activity;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import dagger.MembersInjector;
import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.guest.login.ReportAppIssueActivity;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.di.session.SessionManager;
import app.state.BaseActivityMembersInjector;

public final class ReportAppIssueActivityInjector implements
    MembersInjector<ReportAppIssueActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<SessionManager> sessionManager;

  /**
   * Typed ViewModelProvider.Factory, not ProviderFactory, so ProviderFactoryInjector is not used here and the local
   * setter is used instead.
   */
  private final Provider<ViewModelProvider.Factory> providerFactory;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  private final Provider<SharedPref> sharedPref;

  /**
   * Keeps references to the providers only. Each provider's get is called later, once per
   * injectMembers call.
   */
  public ReportAppIssueActivityInjector(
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
   * Convenience factory mirroring the constructor; each call yields a new, independent injector.
   */
  public static MembersInjector<ReportAppIssueActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<SessionManager> sessionManager,
      Provider<ViewModelProvider.Factory> providerFactory, Provider<DesCrypto> desCrypto,
      Provider<DesCryptoMob> desCryptoMob, Provider<SharedPref> sharedPref) {
    return new ReportAppIssueActivityInjector(supportFragmentInjector, frameworkFragmentInjector,
            sessionManager, providerFactory, desCrypto, desCryptoMob, sharedPref);}

  public static void injectDesCrypto(ReportAppIssueActivity instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;}

  /**
   * Static so it can set this one field on an existing instance without building the whole
   * injector.
   */
  public static void injectDesCryptoMob(ReportAppIssueActivity instance,
      DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;}

  public static void injectProviderFactory(ReportAppIssueActivity instance,
      ViewModelProvider.Factory providerFactory) {
    instance.providerFactory = providerFactory;}

  public static void injectSharedPref(ReportAppIssueActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;}

  // Injects all members of the activity
  @Override
  public void injectMembers(ReportAppIssueActivity instance) {
    // the android injector of the base activity
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector.get());
    // The second supertype member; it is written before any ReportAppIssueActivity field.
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    // Own fields in fixed order. If a provider throws, the fields after it are left untouched.
    injectProviderFactory(instance, providerFactory.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    injectSharedPref(instance, sharedPref.get());
  }
}
