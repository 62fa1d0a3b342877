/*
 * Fills the dependencies of a LoginActivity from eight stored providers. It is the only activity
 * injector here that also supplies a SubCaDao2. injectMembers writes the base-activity members
 * first, then the activity's own five fields through the static setters, each taking one get call.
 * The setters assign public fields directly, so they work on an instance without any injector.
 */
package app.di.activity;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import dagger.MembersInjector;
import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.guest.login.LoginActivity;

import app.account.db.SubCaDao2;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.di.session.SessionManager;
import app.state.BaseActivityMembersInjector;

public final class LoginActivityInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<SessionManager> sessionManager;

  /**
   * A ViewModelProvider.Factory rather than the ProviderFactory used by the fragment injectors, so
   * it is written by this class's own injectProviderFactory.
   */
  private final Provider<ViewModelProvider.Factory> providerFactory;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  /**
   * Supplies the SubCaDao2 written into the activity's subCaDao field.
   */
  private final Provider<SubCaDao2> subCaDao;

  private final Provider<SharedPref> sharedPref;

  /**
   * The SubCaDao2 provider sits between DesCryptoMob and SharedPref, and create keeps that same
   * order; swapping adjacent arguments of different types fails to compile.
   */
  public LoginActivityInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<SessionManager> sessionManager,
      Provider<ViewModelProvider.Factory> providerFactory, Provider<DesCrypto> desCrypto,
      Provider<DesCryptoMob> desCryptoMob, Provider<SubCaDao2> subCaDao,
      Provider<SharedPref> sharedPref) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.sessionManager = sessionManager;
    this.providerFactory = providerFactory;
    this.desCrypto = desCrypto;
    this.desCryptoMob = desCryptoMob;
    this.subCaDao = subCaDao;
    this.sharedPref = sharedPref;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<SessionManager> sessionManager,
      Provider<ViewModelProvider.Factory> providerFactory, Provider<DesCrypto> desCrypto,
      Provider<DesCryptoMob> desCryptoMob, Provider<SubCaDao2> subCaDao,
      Provider<SharedPref> sharedPref) {
    return new LoginActivityInjector(supportFragmentInjector, frameworkFragmentInjector,
            sessionManager, providerFactory, desCrypto, desCryptoMob, subCaDao, sharedPref);}

  public static void injectDesCrypto(LoginActivity instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;}

  public static void injectDesCryptoMob(LoginActivity instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;}

  public static void injectProviderFactory(LoginActivity instance,
      ViewModelProvider.Factory providerFactory) {
    instance.providerFactory = providerFactory;}

  public static void injectSharedPref(LoginActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;}

  /**
   * Sets the SubCaDao2 field with no checks; a null argument is stored as is.
   */
  public static void injectSubCaDao(LoginActivity instance, SubCaDao2 subCaDao) {
    instance.subCaDao = subCaDao;}

  // Injects all members of the activity
  @Override
  public void injectMembers(LoginActivity instance) {
    // the android injector of the base activity
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector.get());
    // Set before the subclass fields, so the base-activity members are ready before the activity's
    // own ones.
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    injectProviderFactory(instance, providerFactory.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    // The DAO is injected after both crypto fields and before SharedPref. Reordering these calls
    // changes only the order in which the providers' get methods run.
    injectSubCaDao(instance, subCaDao.get());
    injectSharedPref(instance, sharedPref.get());
  }
}
