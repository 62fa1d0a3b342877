/*
 * Carries out field injection for a ChangeLanguageActivity. Ten providers are kept by the
 * constructor and create without being read. injectMembers then fetches from them and writes the
 * results onto the activity, starting with the two values handled by shared helpers and going on
 * with the activity's own fields. The static setters write one field each, with no checks, and can
 * be used alone.
 */
package app.bill.ui;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import com.bumptech.glide.RequestManager;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import dagger.MembersInjector;
import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.main.billing.ChangeLanguageActivity;

import app.account.db.SubCaDao2;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.di.session.SessionManager;
import app.myaccount.directions.AccountViewModel;
import app.state.BaseActivityMembersInjector;
import app.factory.ProviderFactory;


/**
 * Fills a ChangeLanguageActivity. The android injector and the session manager go through the
 * shared helpers, then seven fields of its own follow.
 */
public final class ChangeLanguageActivityMembersInjector implements MembersInjector<ChangeLanguageActivity> {
  /**
   * Supplies the injector that DaggerAppCompatActivity uses for its fragments; it is read first in
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  /**
   * Read second and passed to the BaseActivityMembersInjector helper.
   */
  private final Provider<SessionManager> sessionManager;

  /**
   * The AccountViewModel comes straight from this provider and is stored in the activity's
   * viewModel field. It is the first of the activity's own fields to be set.
   */
  private final Provider<AccountViewModel> viewModel;

  private final Provider<SubCaDao2> subCaDao;

  private final Provider<ProviderFactory> providerFactory;

  private final Provider<RequestManager> requestManager;

  private final Provider<SharedPref> sharedPref;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  /**
   * Stores the ten providers only; no get is called, so constructing the injector builds none of
   * the dependencies.
   */
  public ChangeLanguageActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AccountViewModel> viewModelProvider,
      Provider<SubCaDao2> subCaDaoProvider, Provider<ProviderFactory> providerFactoryProvider,
      Provider<RequestManager> requestManagerProvider, Provider<SharedPref> sharedprefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider) {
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

  /**
   * Static factory with the constructor's ten parameters in the same order; it only forwards them.
   */
  public static MembersInjector<ChangeLanguageActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AccountViewModel> viewModelProvider,
      Provider<SubCaDao2> subCaDaoProvider, Provider<ProviderFactory> providerFactoryProvider,
      Provider<RequestManager> requestManagerProvider, Provider<SharedPref> sharedprefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider) {
    return new ChangeLanguageActivityMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, viewModelProvider, subCaDaoProvider, providerFactoryProvider, requestManagerProvider, sharedprefProvider, desCryptoProvider, desCryptoMobProvider);
  }

  /**
   * Each setter is a plain field write: the value, null included, is stored as given, and the
   * activity's field must be accessible from this class.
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
      RequestManager requestManager) {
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
   * Every call fetches again from each provider it reads, so injecting the same activity twice
   * overwrites its fields with the second round of values.
   */
  @Override
  public void injectMembers(ChangeLanguageActivity instance) {
    // Set through the dagger-android helper, because this field belongs to DaggerAppCompatActivity
    // rather than to ChangeLanguageActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    // The activity's own fields start here, viewModel first. If any get below throws, the fields
    // already written keep their new values and the rest keep their old ones.
    setViewModel(instance, viewModel.get());
    setSubCaDao(instance, subCaDao.get());
    setProviderFactory(instance, providerFactory.get());
    setRequestManager(instance, requestManager.get());
    setSharedPref(instance, sharedPref.get());
    setDesCrypto(instance, desCrypto.get());
    setDesCryptoMob(instance, desCryptoMob.get());
  }
}
