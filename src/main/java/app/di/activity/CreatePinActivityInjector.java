/*
 * Fills the dependencies of a CreatePinActivity from seven stored providers. A caller builds the
 * injector through create or the constructor, then calls injectMembers on each activity instance.
 * Each call pulls one value from each provider it uses and writes it into the activity through the
 * static setters. Those setters assign fields of a class in another package, so the target fields
 * must be public.
 */
package app.di.activity;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import dagger.MembersInjector;
import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.guest.login.CreatePinActivity;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.di.session.SessionManager;
import app.state.BaseActivityMembersInjector;

/**
 * Injects a CreatePinActivity. The base-activity members come first (the android injector and
 * the session manager), then the activity's own four fields.
 */
public final class CreatePinActivityInjector implements MembersInjector<CreatePinActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that is handed to the DaggerAppCompatActivity base
   * through that base's own members injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<SessionManager> sessionManager;

  /**
   * Typed ViewModelProvider.Factory rather than the ProviderFactory used by the fragment injectors, so it is set by
   * this class's own injectProviderFactory.
   */
  private final Provider<ViewModelProvider.Factory> providerFactory;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  private final Provider<SharedPref> sharedPref;

  /**
   * Stores the providers without resolving or checking them. A null provider only shows up as a
   * NullPointerException when injectMembers calls get on it.
   */
  public CreatePinActivityInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<SessionManager> sessionManager,
      Provider<ViewModelProvider.Factory> providerFactory, Provider<DesCrypto> desCrypto,
      Provider<DesCryptoMob> desCryptoMob, Provider<SharedPref> sharedPref) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.sessionManager = sessionManager;
    this.providerFactory = providerFactory;
    this.desCrypto = desCrypto;
    this.desCryptoMob = desCryptoMob;
    this.sharedPref = sharedPref;
  }

  /**
   * Static factory with the same argument order as the constructor; every call returns a new
   * injector over the given providers.
   */
  public static MembersInjector<CreatePinActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<SessionManager> sessionManager,
      Provider<ViewModelProvider.Factory> providerFactory, Provider<DesCrypto> desCrypto,
      Provider<DesCryptoMob> desCryptoMob, Provider<SharedPref> sharedPref) {
    return new CreatePinActivityInjector(supportFragmentInjector, frameworkFragmentInjector,
            sessionManager, providerFactory, desCrypto, desCryptoMob, sharedPref);}

  /**
   * Each static setter writes one field directly and needs no injector instance. Calling it again
   * overwrites the earlier value.
   */
  public static void injectDesCrypto(CreatePinActivity instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;}

  public static void injectDesCryptoMob(CreatePinActivity instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;}

  public static void injectProviderFactory(CreatePinActivity instance,
      ViewModelProvider.Factory providerFactory) {
    instance.providerFactory = providerFactory;}

  public static void injectSharedPref(CreatePinActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;}

  // Injects all members of the activity
  @Override
  public void injectMembers(CreatePinActivity instance) {
    // the android injector of the base activity
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector.get());
    // The session manager goes through BaseActivityMembersInjector, not a setter in this class. It
    // is set right after the android injector, so both supertype members are in place before the
    // activity's own fields.
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    // The subclass fields follow in a fixed order: factory, DesCrypto, DesCryptoMob, SharedPref.
    // Each provider's get runs once per injectMembers call.
    injectProviderFactory(instance, providerFactory.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    injectSharedPref(instance, sharedPref.get());
  }
}
