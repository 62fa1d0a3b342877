package app.bill.ui;

import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.main.billing.ChangeLanguageActivity;

import app.account.db.SubCaDao2;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.di.session.SessionManager;
import app.myaccount.directions.AccountViewModel;
import app.state.BaseActivityMembersInjector;
import app.viewmodels.ProviderFactory;
import f.f.a.n_2;

import g.l.l_2;

/**
 * Fills a ChangeLanguageActivity. The two fragment sources and the session manager go through the
 * shared helpers, then seven fields of its own follow.
 */
public final class ChangeLanguageActivityMembersInjector implements g.g_2<ChangeLanguageActivity> {
  private final n.a.c_2<l_2<Fragment>> supportFragmentInjector;

  private final n.a.c_2<l_2<android.app.Fragment>> frameworkFragmentInjector;

  private final n.a.c_2<SessionManager> sessionManager;

  private final n.a.c_2<AccountViewModel> viewModel;

  private final n.a.c_2<SubCaDao2> subCaDao;

  private final n.a.c_2<ProviderFactory> providerFactory;

  private final n.a.c_2<n_2> requestManager;

  private final n.a.c_2<SharedPref> sharedPref;

  private final n.a.c_2<DesCrypto> desCrypto;

  private final n.a.c_2<DesCryptoMob> desCryptoMob;

  /**
   * The shared pref parameter is spelled sharedprefProvider here and in create, but it still feeds
   * the sharedPref field. Each parameter type differs, so a swap in create fails to compile.
   */
  public ChangeLanguageActivityMembersInjector(n.a.c_2<l_2<Fragment>> supportFragmentInjectorProvider,
      n.a.c_2<l_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      n.a.c_2<SessionManager> sessionManagerProvider, n.a.c_2<AccountViewModel> viewModelProvider,
      n.a.c_2<SubCaDao2> subCaDaoProvider, n.a.c_2<ProviderFactory> providerFactoryProvider,
      n.a.c_2<n_2> requestManagerProvider, n.a.c_2<SharedPref> sharedprefProvider,
      n.a.c_2<DesCrypto> desCryptoProvider, n.a.c_2<DesCryptoMob> desCryptoMobProvider) {
    this.supportFragmentInjector = supportFragmentInjectorProvider;
    this.frameworkFragmentInjector = frameworkFragmentInjectorProvider;
    this.sessionManager = sessionManagerProvider;
    this.viewModel = viewModelProvider;
    this.subCaDao = subCaDaoProvider;
    this.providerFactory = providerFactoryProvider;
    this.requestManager = requestManagerProvider;
    this.sharedPref = sharedprefProvider;
    this.desCrypto = desCryptoProvider;
    this.desCryptoMob = desCryptoMobProvider;
  }

  public static g.g_2<ChangeLanguageActivity> create(
      n.a.c_2<l_2<Fragment>> supportFragmentInjectorProvider,
      n.a.c_2<l_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      n.a.c_2<SessionManager> sessionManagerProvider, n.a.c_2<AccountViewModel> viewModelProvider,
      n.a.c_2<SubCaDao2> subCaDaoProvider, n.a.c_2<ProviderFactory> providerFactoryProvider,
      n.a.c_2<n_2> requestManagerProvider, n.a.c_2<SharedPref> sharedprefProvider,
      n.a.c_2<DesCrypto> desCryptoProvider, n.a.c_2<DesCryptoMob> desCryptoMobProvider) {
    return new ChangeLanguageActivityMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, viewModelProvider, subCaDaoProvider, providerFactoryProvider, requestManagerProvider, sharedprefProvider, desCryptoProvider, desCryptoMobProvider);
  }

  /**
   * ChangeLanguageActivity is in another package, so the fields these setters write must stay
   * public. Each setter stores its argument as given, null included.
   */
  public static void setDesCrypto(ChangeLanguageActivity instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void setDesCryptoMob(ChangeLanguageActivity instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void setProviderFactory(ChangeLanguageActivity instance,
      ProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void setRequestManager(ChangeLanguageActivity instance,
      n_2 requestManager) {
    instance.requestManager = requestManager;
  }

  public static void setSharedPref(ChangeLanguageActivity instance, SharedPref sharedpref) {
    instance.sharedPref = sharedpref;
  }

  public static void setSubCaDao(ChangeLanguageActivity instance, SubCaDao2 subCaDao) {
    instance.subCaDao = subCaDao;
  }

  public static void setViewModel(ChangeLanguageActivity instance, AccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Calls get on each source again every time, in the listed order. A throwing get leaves earlier
   * fields set and later ones untouched.
   */
  @Override
  public void a(ChangeLanguageActivity instance) {
    g.l.v.c_2.e(instance, supportFragmentInjector.get());
    g.l.v.c_2.c(instance, frameworkFragmentInjector.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    setViewModel(instance, viewModel.get());
    setSubCaDao(instance, subCaDao.get());
    setProviderFactory(instance, providerFactory.get());
    setRequestManager(instance, requestManager.get());
    setSharedPref(instance, sharedPref.get());
    setDesCrypto(instance, desCrypto.get());
    setDesCryptoMob(instance, desCryptoMob.get());
  }
}
