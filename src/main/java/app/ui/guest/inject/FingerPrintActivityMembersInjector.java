/*
 * Populates a FingerPrintActivity with its dependencies, taken from eight stored Provider objects.
 * The providers are saved in the constructor, and only injectMembers calls get() on them. It does
 * so once per call for each provider it uses, first for the inherited androidInjector and session
 * manager, then for the activity's five own fields. The per-field static setters write public
 * fields of the activity directly and can be called separately.
 */
package app.ui.guest.inject;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.guest.FingerPrintActivity;

import androidx.lifecycle.ViewModelProvider.Factory;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;

import app.account.db.SubCaDao2;
import app.di.session.SessionManager;
import app.state.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FingerPrintActivityMembersInjector implements MembersInjector<FingerPrintActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

  /**
   * Held in the same way as in the other activity injectors. The one field injectMembers fills
   * from the android injectors comes from supportFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<SessionManager> sessionManager;

  private final Provider<Factory> providerFactory2;

  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  private final Provider<SharedPref> sharedPreference;

  /**
   * Declared after sharedPreference here, the reverse of the biometric injector, and the
   * constructor parameters follow the same order.
   */
  private final Provider<SubCaDao2> subCaDao2;

  /**
   * The parameter order is sharedPref, then SubCaDao2, which differs from
   * BioMetricAuthenticationMembersInjector. Because the two Provider types differ, a caller using
   * the other order gets a compile error rather than a miswired activity.
   */
  public FingerPrintActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Factory> providerFactoryProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SharedPref> sharedprefProvider, Provider<SubCaDao2> subCaDaoProvider) {
    this.supportFragmentInjector = supportFragmentInjectorProvider;
    this.frameworkFragmentInjector = frameworkFragmentInjectorProvider;
    this.sessionManager = sessionManagerProvider;
    this.providerFactory2 = providerFactoryProvider;
    this.desCrypto = desCryptoProvider;
    this.desCryptoMob = desCryptoMobProvider;
    this.sharedPreference = sharedprefProvider;
    this.subCaDao2 = subCaDaoProvider;
  }

  /**
   * Static factory that forwards every argument unchanged to the constructor.
   */
  public static MembersInjector<FingerPrintActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Factory> providerFactoryProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SharedPref> sharedprefProvider, Provider<SubCaDao2> subCaDaoProvider) {
    return new FingerPrintActivityMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, providerFactoryProvider, desCryptoProvider, desCryptoMobProvider, sharedprefProvider, subCaDaoProvider);
  }

  @Override
  public void injectMembers(FingerPrintActivity instance) {
    // Superclass fields are injected before the activity's own fields. Each get() runs at this
    // point, so an unscoped binding creates fresh objects for every activity instance.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManager.get());
    // Values pass through without null checks, so a null from a provider ends up in the field.
    injectProviderFactory(instance, providerFactory2.get());
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    injectSharedPref(instance, sharedPreference.get());
    // The data access object is set last here, after sharedPref, matching this class's constructor
    // order.
    injectSubCaDao(instance, subCaDao2.get());
  }

  public static void injectProviderFactory(FingerPrintActivity instance, Factory providerFactory) {
    // A direct field write from another package, so providerFactory2 must be public on
    // FingerPrintActivity.
    instance.providerFactory2 = providerFactory;
  }

  public static void injectDesCrypto(FingerPrintActivity instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(FingerPrintActivity instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectSharedPref(FingerPrintActivity instance, SharedPref sharedpref) {
    instance.sharedPref = sharedpref;
  }

  public static void injectSubCaDao(FingerPrintActivity instance, SubCaDao2 subCaDao) {
    // This fills the activity field subCaDao2, even though the method is named injectSubCaDao.
    instance.subCaDao2 = subCaDao;
  }
}
