/*
 * Fills the injectable fields of an already created ReportIssueActivity. The constructor, or
 * create(), keeps one provider per dependency and calls none of them. injectMembers then calls
 * each provider's get() and passes the result to a static setter that writes one field. Supertype
 * fields are handed to their own injectors. The six static inject methods here cover the
 * activity's own fields and can also be called alone to set a single field.
 */
package app.di.electrismile;

import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.main.electrismile.ReportIssueActivity;
import com.bumptech.glide.RequestManager;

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

public final class ReportIssueActivityMembersInjector implements MembersInjector<ReportIssueActivity> {
  /**
   * Its value becomes the activity's android injector, which is set through
   * DaggerAppCompatActivity's own injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  /**
   * Its value is handed to BaseActivityMembersInjector instead of to a setter in this class.
   */
  private final Provider<SessionManager> sessionManager;

  private final Provider<AccountViewModel> viewModel;

  private final Provider<ProviderFactory> providerFactory;

  private final Provider<RequestManager> requestManager;

  private final Provider<SharedPref> sharedPref;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  /**
   * Only stores the providers. A provider whose get() would throw is not noticed until
   * injectMembers runs.
   */
  public ReportIssueActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AccountViewModel> viewModelProvider,
      Provider<ProviderFactory> providerFactoryProvider,
      Provider<RequestManager> requestManagerProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider) {
    this.supportFragmentInjector = supportFragmentInjectorProvider;
    this.frameworkFragmentInjector = frameworkFragmentInjectorProvider;
    this.sessionManager = sessionManagerProvider;
    this.viewModel = viewModelProvider;
    this.providerFactory = providerFactoryProvider;
    this.requestManager = requestManagerProvider;
    this.sharedPref = sharedPrefProvider;
    this.desCrypto = desCryptoProvider;
    this.desCryptoMob = desCryptoMobProvider;
  }

  /**
   * Same as the constructor. Each parameter has a distinct generic type, so passing two providers
   * in swapped order fails to compile instead of filling the wrong field.
   */
  public static MembersInjector<ReportIssueActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AccountViewModel> viewModelProvider,
      Provider<ProviderFactory> providerFactoryProvider,
      Provider<RequestManager> requestManagerProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider) {
    return new ReportIssueActivityMembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, sessionManagerProvider, viewModelProvider, providerFactoryProvider, requestManagerProvider, sharedPrefProvider, desCryptoProvider, desCryptoMobProvider);
  }

  /**
   * The activity is in another package, so each field these setters write must be public. The
   * value is stored as given, with no null check.
   */
  public static void injectDesCrypto(ReportIssueActivity instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(ReportIssueActivity instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectProviderFactory(ReportIssueActivity instance,
      ProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectRequestManager(ReportIssueActivity instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectSharedPref(ReportIssueActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectViewModel(ReportIssueActivity instance, AccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Supertype members are set first: the android injector from DaggerAppCompatActivity, then
   * the session manager through BaseActivity's injector, then this activity's own fields. Every
   * provider runs again on each call, so injecting twice replaces all fields. A null provider
   * passed at construction only fails here, with a NullPointerException.
   */
  @Override
  public void injectMembers(ReportIssueActivity instance) {
    // If a get() throws partway through, the fields set before it keep their new values and the
    // rest stay as they were.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    // The activity's own fields are set in the same order as the constructor's parameters. None of
    // these setters reads another field, so the order among them carries no dependency.
    injectViewModel(instance, viewModel.get());
    injectProviderFactory(instance, providerFactory.get());
    injectRequestManager(instance, requestManager.get());
    injectSharedPref(instance, sharedPref.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
  }
}
