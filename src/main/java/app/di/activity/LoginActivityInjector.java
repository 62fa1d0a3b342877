package app.di.activity;

import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.guest.login.LoginActivity;

import app.account.db.SubCaDao2;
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
 * Same base members as the other login-area injectors plus a SubCaDao2 provider, for eight
 * providers in all.
 */
public final class LoginActivityInjector implements g_2<LoginActivity> {
  private final c_2<l_2<Fragment>> supportFragmentInjector;

  private final c_2<l_2<android.app.Fragment>> frameworkFragmentInjector;

  private final c_2<SessionManager> sessionManager;

  private final c_2<t0.b_2> providerFactory;

  private final c_2<DesCrypto> desCrypto;

  private final c_2<DesCryptoMob> desCryptoMob;

  /**
   * Among these activity injectors, only LoginActivity receives a SubCaDao2.
   */
  private final c_2<SubCaDao2> subCaDao;

  private final c_2<SharedPref> sharedPref;

  public LoginActivityInjector(
      c_2<l_2<Fragment>> supportFragmentInjector,
      c_2<l_2<android.app.Fragment>> frameworkFragmentInjector,
      c_2<SessionManager> sessionManager,
      c_2<t0.b_2> providerFactory, c_2<DesCrypto> desCrypto,
      c_2<DesCryptoMob> desCryptoMob, c_2<SubCaDao2> subCaDao,
      c_2<SharedPref> sharedPref) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.sessionManager = sessionManager;
    this.providerFactory = providerFactory;
    this.desCrypto = desCrypto;
    this.desCryptoMob = desCryptoMob;
    this.subCaDao = subCaDao;
    this.sharedPref = sharedPref;
  }

  public static g_2<LoginActivity> create(
      c_2<l_2<Fragment>> supportFragmentInjector,
      c_2<l_2<android.app.Fragment>> frameworkFragmentInjector,
      c_2<SessionManager> sessionManager,
      c_2<t0.b_2> providerFactory, c_2<DesCrypto> desCrypto,
      c_2<DesCryptoMob> desCryptoMob, c_2<SubCaDao2> subCaDao,
      c_2<SharedPref> sharedPref) {
    // subCaDao sits between desCryptoMob and sharedPref, both here and in the constructor, so the
    // positional order must match.
    return new LoginActivityInjector(supportFragmentInjector, frameworkFragmentInjector,
            sessionManager, providerFactory, desCrypto, desCryptoMob, subCaDao, sharedPref);}

  public static void injectDesCrypto(LoginActivity instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;}

  public static void injectDesCryptoMob(LoginActivity instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;}

  public static void injectProviderFactory(LoginActivity instance,
      t0.b_2 providerFactory) {
    instance.providerFactory = providerFactory;}

  public static void injectSharedPref(LoginActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;}

  /**
   * Writes the public field directly from another package. A null DAO is stored without a check.
   */
  public static void injectSubCaDao(LoginActivity instance, SubCaDao2 subCaDao) {
    instance.subCaDao = subCaDao;}

  // Injects all members of the activity
  @Override
  public void a(LoginActivity instance) {
    // support and framework fragment injectors of the base activity
    g.l.v.c_2.e(instance, supportFragmentInjector.get());
    g.l.v.c_2.c(instance, frameworkFragmentInjector.get());
    // The session manager goes through BaseActivityMembersInjector and is set before every field
    // owned by LoginActivity.
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    injectProviderFactory(instance, providerFactory.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    // subCaDao is set before sharedPref, following the constructor order. Each get() runs once per
    // call to a().
    injectSubCaDao(instance, subCaDao.get());
    injectSharedPref(instance, sharedPref.get());
  }
}
