package app.di.activity;

import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.guest.login.ForgetPinActivity;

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
 * Takes the same seven providers in the same order as CreatePinActivityInjector and differs only
 * in the activity type it fills.
 */
public final class ForgetPinActivityInjector implements g_2<ForgetPinActivity> {
  private final c_2<l_2<Fragment>> supportFragmentInjector;

  private final c_2<l_2<android.app.Fragment>> frameworkFragmentInjector;

  private final c_2<SessionManager> sessionManager;

  /**
   * A t0.b_2 field, unlike the ProviderFactory that the fragment injectors use, so it is set
   * through injectProviderFactory below.
   */
  private final c_2<t0.b_2> providerFactory;

  private final c_2<DesCrypto> desCrypto;

  private final c_2<DesCryptoMob> desCryptoMob;

  private final c_2<SharedPref> sharedPref;

  public ForgetPinActivityInjector(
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

  public static g_2<ForgetPinActivity> create(
      c_2<l_2<Fragment>> supportFragmentInjector,
      c_2<l_2<android.app.Fragment>> frameworkFragmentInjector,
      c_2<SessionManager> sessionManager,
      c_2<t0.b_2> providerFactory, c_2<DesCrypto> desCrypto,
      c_2<DesCryptoMob> desCryptoMob, c_2<SharedPref> sharedPref) {
    // Static factory returning the interface type. The arguments follow the constructor's order.
    return new ForgetPinActivityInjector(supportFragmentInjector, frameworkFragmentInjector,
            sessionManager, providerFactory, desCrypto, desCryptoMob, sharedPref);}

  public static void injectDesCrypto(ForgetPinActivity instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;}

  public static void injectDesCryptoMob(ForgetPinActivity instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;}

  /**
   * Assigns the public field directly from another package. A null argument is stored as is.
   */
  public static void injectProviderFactory(ForgetPinActivity instance,
      t0.b_2 providerFactory) {
    instance.providerFactory = providerFactory;}

  public static void injectSharedPref(ForgetPinActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;}

  // Injects all members of the activity
  @Override
  public void a(ForgetPinActivity instance) {
    // support and framework fragment injectors of the base activity
    g.l.v.c_2.e(instance, supportFragmentInjector.get());
    g.l.v.c_2.c(instance, frameworkFragmentInjector.get());
    // The session manager is set through BaseActivityMembersInjector, before any field this class
    // sets itself.
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    // The remaining four fields are set by this class's own setters, in field-declaration order.
    injectProviderFactory(instance, providerFactory.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    injectSharedPref(instance, sharedPref.get());
  }
}
