package app.di.activity;

import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.guest.login.CreatePinActivity;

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
 * Injects a CreatePinActivity. The base-activity members come first (both fragment injectors and
 * the session manager), then the activity's own four fields.
 */
public final class CreatePinActivityInjector implements g_2<CreatePinActivity> {
  private final c_2<l_2<Fragment>> supportFragmentInjector;

  private final c_2<l_2<android.app.Fragment>> frameworkFragmentInjector;

  private final c_2<SessionManager> sessionManager;

  /**
   * Typed t0.b_2 rather than the ProviderFactory used by the fragment injectors, so it is set by
   * this class's own injectProviderFactory.
   */
  private final c_2<t0.b_2> providerFactory;

  private final c_2<DesCrypto> desCrypto;

  private final c_2<DesCryptoMob> desCryptoMob;

  private final c_2<SharedPref> sharedPref;

  public CreatePinActivityInjector(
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

  public static g_2<CreatePinActivity> create(
      c_2<l_2<Fragment>> supportFragmentInjector,
      c_2<l_2<android.app.Fragment>> frameworkFragmentInjector,
      c_2<SessionManager> sessionManager,
      c_2<t0.b_2> providerFactory, c_2<DesCrypto> desCrypto,
      c_2<DesCryptoMob> desCryptoMob, c_2<SharedPref> sharedPref) {
    // Returns the interface type. The arguments are passed in the constructor's order.
    return new CreatePinActivityInjector(supportFragmentInjector, frameworkFragmentInjector,
            sessionManager, providerFactory, desCrypto, desCryptoMob, sharedPref);}

  public static void injectDesCrypto(CreatePinActivity instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;}

  public static void injectDesCryptoMob(CreatePinActivity instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;}

  /**
   * Writes the public field from another package. Nothing checks the value for null.
   */
  public static void injectProviderFactory(CreatePinActivity instance,
      t0.b_2 providerFactory) {
    instance.providerFactory = providerFactory;}

  public static void injectSharedPref(CreatePinActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;}

  // Injects all members of the activity
  @Override
  public void a(CreatePinActivity instance) {
    // support and framework fragment injectors of the base activity
    g.l.v.c_2.e(instance, supportFragmentInjector.get());
    g.l.v.c_2.c(instance, frameworkFragmentInjector.get());
    // Base-class fields are set before this class's own, matching the order of the class
    // hierarchy.
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    // From here on, only this injector's own setters write fields. Each provider's get() is called
    // once per a() call.
    injectProviderFactory(instance, providerFactory.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    injectSharedPref(instance, sharedPref.get());
  }
}
