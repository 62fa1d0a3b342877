package app.di.main;

import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.main.WebViewActivity;

import app.bottomnav.DesCryptoMob;
import app.di.session.SessionManager;
import app.state.BaseActivityMembersInjector;

import g.l.l_2;

/**
 * Fills a WebViewActivity. The two fragment sources and the session manager go through the shared
 * helpers, then desCryptoMob goes through the setter below.
 */
public final class WebViewActivityMembersInjector implements g.g_2<WebViewActivity> {
  private final n.a.c_2<l_2<Fragment>> supportFragmentInjector;

  private final n.a.c_2<l_2<android.app.Fragment>> frameworkFragmentInjector;

  private final n.a.c_2<SessionManager> sessionManager;

  private final n.a.c_2<DesCryptoMob> desCryptoMob;

  public WebViewActivityMembersInjector(n.a.c_2<l_2<Fragment>> supportFragmentInjectorProvider,
      n.a.c_2<l_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      n.a.c_2<SessionManager> sessionManagerProvider, n.a.c_2<DesCryptoMob> desCryptoMobProvider) {
    this.supportFragmentInjector = supportFragmentInjectorProvider;
    this.frameworkFragmentInjector = frameworkFragmentInjectorProvider;
    this.sessionManager = sessionManagerProvider;
    this.desCryptoMob = desCryptoMobProvider;
  }

  public static g.g_2<WebViewActivity> create(
      n.a.c_2<l_2<Fragment>> supportFragmentInjectorProvider,
      n.a.c_2<l_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      n.a.c_2<SessionManager> sessionManagerProvider, n.a.c_2<DesCryptoMob> desCryptoMobProvider) {
    return new WebViewActivityMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, desCryptoMobProvider);
  }

  /**
   * WebViewActivity is in another package, so its desCryptoMob field must stay public. The value
   * is stored as given, null included.
   */
  public static void setDesCryptoMob(WebViewActivity instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  /**
   * Each call calls get on all four sources again.
   */
  @Override
  public void a(WebViewActivity instance) {
    g.l.v.c_2.e(instance, supportFragmentInjector.get());
    g.l.v.c_2.c(instance, frameworkFragmentInjector.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    setDesCryptoMob(instance, desCryptoMob.get());
  }
}
