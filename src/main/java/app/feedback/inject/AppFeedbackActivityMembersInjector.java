/*
 * Fills the dependency fields of an AppFeedbackActivity through Dagger's MembersInjector contract.
 * The constructor, or the static create factory, keeps one javax Provider per dependency.
 * injectMembers then calls get on each provider and hands the value to a static setter that writes
 * the matching activity field. Setters for the activity's superclasses are taken from those
 * classes' own injectors, and the static setters here can also be called alone to set one field
 * without an injector instance.
 */
package app.feedback.inject;

import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.main.myaccount.appfeedback.AppFeedbackActivity;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.di.session.SessionManager;
import app.factory.ProviderFactory;
import app.myaccount.directions.AccountViewModel;
import app.state.BaseActivityMembersInjector;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AppFeedbackActivityMembersInjector implements MembersInjector<AppFeedbackActivity> {
  /**
   * Supplies the DispatchingAndroidInjector<Object> that injectMembers passes to the
   * DaggerAppCompatActivity layer's androidInjector setter.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<SessionManager> sessionManager;

  private final Provider<AccountViewModel> viewModel;

  private final Provider<ProviderFactory> providerFactory;

  private final Provider<RequestManager> requestManager;

  private final Provider<SharedPref> sharedPref;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  /**
   * Only stores the providers, so nothing is built until injectMembers runs. Each argument must
   * match its parameter's generic type, so putting a provider in the wrong slot fails to compile.
   */
  public AppFeedbackActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<SessionManager> sessionManager, Provider<AccountViewModel> viewModel,
      Provider<ProviderFactory> providerFactory, Provider<RequestManager> requestManager,
      Provider<SharedPref> sharedPref, Provider<DesCrypto> desCrypto,
      Provider<DesCryptoMob> desCryptoMob) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.sessionManager = sessionManager;
    this.viewModel = viewModel;
    this.providerFactory = providerFactory;
    this.requestManager = requestManager;
    this.sharedPref = sharedPref;
    this.desCrypto = desCrypto;
    this.desCryptoMob = desCryptoMob;
  }

  /**
   * Returns a new injector on every call and passes the providers on in constructor order; it
   * keeps no cache.
   */
  public static MembersInjector<AppFeedbackActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<SessionManager> sessionManager, Provider<AccountViewModel> viewModel,
      Provider<ProviderFactory> providerFactory, Provider<RequestManager> requestManager,
      Provider<SharedPref> sharedPref, Provider<DesCrypto> desCrypto,
      Provider<DesCryptoMob> desCryptoMob) {
    return new AppFeedbackActivityMembersInjector(supportFragmentInjector, frameworkFragmentInjector, sessionManager, viewModel, providerFactory, requestManager, sharedPref, desCrypto, desCryptoMob);
  }

  /**
   * get is called on every run, so injecting two activities asks each provider twice; whether they
   * get shared or separate objects depends on the provider. If a get throws, the fields already
   * assigned keep their new values and the later ones are left as they were.
   */
  @Override
  public void injectMembers(AppFeedbackActivity instance) {
    // Inherited members are set first: the android injector from the DaggerAppCompatActivity
    // layer, then the session manager from the base activity. This activity's own fields follow.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    injectViewModel(instance, viewModel.get());
    injectProviderFactory(instance, providerFactory.get());
    injectRequestManager(instance, requestManager.get());
    injectSharedPref(instance, sharedPref.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
  }

  /**
   * Assigns the field directly, so AppFeedbackActivity.viewModel must be public because the
   * activity is in another package; a null argument is stored as is.
   */
  public static void injectViewModel(AppFeedbackActivity instance, AccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectProviderFactory(AppFeedbackActivity instance,
      ProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectRequestManager(AppFeedbackActivity instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectSharedPref(AppFeedbackActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectDesCrypto(AppFeedbackActivity instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(AppFeedbackActivity instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }
}
