/*
 * Fills the injectable fields of an already created ENachActivity. Providers are kept at
 * construction, and injectMembers calls each provider's get() once and hands the result to a
 * setter. The android injector and the session manager go through the supertype injectors first.
 * The seven static inject methods then set the activity's own fields, including one for a
 * SubCaDao2.
 */
package app.di.enach;

import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.main.enach.ENachActivity;
import com.bumptech.glide.RequestManager;

import app.account.db.SubCaDao2;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.myaccount.directions.AccountViewModel;
import app.state.BaseActivityMembersInjector;
import app.di.session.SessionManager;
import app.factory.ProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ENachActivityMembersInjector implements MembersInjector<ENachActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<SessionManager> sessionManager;

  private final Provider<AccountViewModel> viewModel;

  /**
   * Its value is written right after the view model in injectMembers.
   */
  private final Provider<SubCaDao2> subCaDao;

  private final Provider<ProviderFactory> providerFactory;

  private final Provider<RequestManager> requestManager;

  private final Provider<SharedPref> sharedPref;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  /**
   * Only stores the providers. The parameter sharedprefProvider, with a lowercase p, is kept in
   * the field sharedPref.
   */
  public ENachActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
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
   * Same as the constructor. Every parameter type differs, so a swapped argument is a compile
   * error rather than a wrong field.
   */
  public static MembersInjector<ENachActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AccountViewModel> viewModelProvider,
      Provider<SubCaDao2> subCaDaoProvider, Provider<ProviderFactory> providerFactoryProvider,
      Provider<RequestManager> requestManagerProvider, Provider<SharedPref> sharedprefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider) {
    return new ENachActivityMembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, sessionManagerProvider, viewModelProvider, subCaDaoProvider, providerFactoryProvider, requestManagerProvider, sharedprefProvider, desCryptoProvider, desCryptoMobProvider);
  }

  public static void injectDesCrypto(ENachActivity instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(ENachActivity instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectProviderFactory(ENachActivity instance,
      ProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectRequestManager(ENachActivity instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  /**
   * Writes the activity's field sharedpref, spelled with a lowercase p unlike this class's
   * provider field. If that field is renamed in ENachActivity, this line must change to match.
   */
  public static void injectSharedPref(ENachActivity instance, SharedPref sharedpref) {
    instance.sharedpref = sharedpref;
  }

  /**
   * Like the other setters, this writes a public field of a class in another package and stores
   * the value without a null check.
   */
  public static void injectSubCaDao(ENachActivity instance, SubCaDao2 subCaDao) {
    instance.subCaDao = subCaDao;
  }

  public static void injectViewModel(ENachActivity instance, AccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Supertype fields are set before the activity's own. Each call runs every provider again, so a
   * second call replaces all nine fields. If any get() throws, the fields set before it keep their
   * new values and the later ones are left as they were.
   */
  @Override
  public void injectMembers(ENachActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    injectViewModel(instance, viewModel.get());
    injectSubCaDao(instance, subCaDao.get());
    injectProviderFactory(instance, providerFactory.get());
    injectRequestManager(instance, requestManager.get());
    injectSharedPref(instance, sharedPref.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
  }
}
