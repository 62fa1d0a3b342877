package app.di.activity;

import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.guest.login.ReportAppIssueActivity;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.di.session.SessionManager;
import app.state.BaseActivityMembersInjector;
import e.w.t0;
import g.g_2;
import g.l.l_2;
import n.a.c_2;

/**
 * Injects a ReportAppIssueActivity with the same seven providers, in the same order, as the PIN
 * activity injectors.
 */
public final class ReportAppIssueActivityInjector implements
    g_2<ReportAppIssueActivity> {
  private final c_2<l_2<Fragment>> supportFragmentInjector;

  private final c_2<l_2<android.app.Fragment>> frameworkFragmentInjector;

  private final c_2<SessionManager> sessionManager;

  /**
   * Typed t0.b_2, not ProviderFactory, so ProviderFactoryInjector is not used here and the local
   * setter is used instead.
   */
  private final c_2<t0.b_2> providerFactory;

  private final c_2<DesCrypto> desCrypto;

  private final c_2<DesCryptoMob> desCryptoMob;

  private final c_2<SharedPref> sharedPref;

  public ReportAppIssueActivityInjector(
      c_2<l_2<Fragment>> supportFragmentInjector,
      c_2<l_2<android.app.Fragment>> frameworkFragmentInjector,
      c_2<SessionManager> sessionManager,
      c_2<t0.b_2> providerFactory, c_2<DesCrypto> desCrypto,
      c_2<DesCryptoMob> desCryptoMob, c_2<SharedPref> sharedPref) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.sessionManager = sessionManager;
    this.providerFactory = providerFactory;
    this.desCrypto = desCrypto;
    this.desCryptoMob = desCryptoMob;
    this.sharedPref = sharedPref;
  }

  public static g_2<ReportAppIssueActivity> create(
      c_2<l_2<Fragment>> supportFragmentInjector,
      c_2<l_2<android.app.Fragment>> frameworkFragmentInjector,
      c_2<SessionManager> sessionManager,
      c_2<t0.b_2> providerFactory, c_2<DesCrypto> desCrypto,
      c_2<DesCryptoMob> desCryptoMob, c_2<SharedPref> sharedPref) {
    // Static factory returning the interface type. The argument order must match the constructor.
    return new ReportAppIssueActivityInjector(supportFragmentInjector, frameworkFragmentInjector,
            sessionManager, providerFactory, desCrypto, desCryptoMob, sharedPref);}

  public static void injectDesCrypto(ReportAppIssueActivity instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;}

  public static void injectDesCryptoMob(ReportAppIssueActivity instance,
      DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;}

  /**
   * Assigns the public field directly from another package. A null argument is stored unchecked.
   */
  public static void injectProviderFactory(ReportAppIssueActivity instance,
      t0.b_2 providerFactory) {
    instance.providerFactory = providerFactory;}

  public static void injectSharedPref(ReportAppIssueActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;}

  // Injects all members of the activity
  @Override
  public void a(ReportAppIssueActivity instance) {
    // support and framework fragment injectors of the base activity
    g.l.v.c_2.e(instance, supportFragmentInjector.get());
    g.l.v.c_2.c(instance, frameworkFragmentInjector.get());
    // Base-activity members are written first, then the four fields this class declares setters
    // for.
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    injectProviderFactory(instance, providerFactory.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    injectSharedPref(instance, sharedPref.get());
  }
}
