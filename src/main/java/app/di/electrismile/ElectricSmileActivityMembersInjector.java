/*
 * Fills an ElectricSmileActivity in two layers. Inherited fields come first: the android injector
 * goes through DaggerAppCompatActivity_MembersInjector and the session manager through
 * BaseActivityMembersInjector. Then this class's static setters fill seven fields of the activity
 * itself: the provider factory, the Glide request manager, shared preferences, the two crypto
 * helpers, the SubCaDao2 and the AccountViewModel. The providers are captured once at construction
 * and queried afresh on every injectMembers call. Each static setter is a plain public-field
 * assignment that can be used alone.
 */
package app.di.electrismile;

import com.bumptech.glide.RequestManager;
import androidx.fragment.app.Fragment;
import app.account.db.SubCaDao2;
import app.di.session.SessionManager;
import app.state.BaseActivityMembersInjector;
import app.myaccount.directions.AccountViewModel;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.factory.ProviderFactory;
import com.ixvirel.adanielectricity.ui.main.electrismile.ElectricSmileActivity;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class ElectricSmileActivityMembersInjector implements MembersInjector<ElectricSmileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ProviderFactory> providerFactoryProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<SharedPref> sharedprefProvider;

  private final Provider<DesCrypto> desCryptoProvider;

  private final Provider<SubCaDao2> subCaDaoProvider;

  private final Provider<DesCryptoMob> desCryptoMobProvider;

  private final Provider<AccountViewModel> viewModelProvider;

  /**
   * Stores the providers only. No get call happens until injectMembers, so building the injector
   * looks up no dependency.
   */
  public ElectricSmileActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProviderFactory> providerFactoryProvider,
      Provider<RequestManager> requestManagerProvider, Provider<SharedPref> sharedprefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<SubCaDao2> subCaDaoProvider,
      Provider<DesCryptoMob> desCryptoMobProvider, Provider<AccountViewModel> viewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedprefProvider = sharedprefProvider;
    this.desCryptoProvider = desCryptoProvider;
    this.subCaDaoProvider = subCaDaoProvider;
    this.desCryptoMobProvider = desCryptoMobProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Argument order mirrors the constructor exactly. Each position has its own Provider type, so a
   * misplaced argument fails to compile.
   */
  public static MembersInjector<ElectricSmileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProviderFactory> providerFactoryProvider,
      Provider<RequestManager> requestManagerProvider, Provider<SharedPref> sharedprefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<SubCaDao2> subCaDaoProvider,
      Provider<DesCryptoMob> desCryptoMobProvider, Provider<AccountViewModel> viewModelProvider) {
    return new ElectricSmileActivityMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, providerFactoryProvider, requestManagerProvider, sharedprefProvider, desCryptoProvider, subCaDaoProvider, desCryptoMobProvider, viewModelProvider);
  }

  /**
   * The inherited fields are set before the activity's own, in superclass-first order. A provider
   * that throws partway leaves every later field unassigned, including viewModel.
   */
  @Override
  public void injectMembers(ElectricSmileActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    // Glide's RequestManager is fetched on each injection like every other value. Whether it is
    // shared across activities depends on the provider's binding, not on this class.
    injectRequestManager(instance, requestManagerProvider.get());
    injectSharedpref(instance, sharedprefProvider.get());
    injectDesCrypto(instance, desCryptoProvider.get());
    injectSubCaDao(instance, subCaDaoProvider.get());
    injectDesCryptoMob(instance, desCryptoMobProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectDesCrypto(ElectricSmileActivity instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(ElectricSmileActivity instance,
      DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectProviderFactory(ElectricSmileActivity instance,
      ProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectRequestManager(ElectricSmileActivity instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectSharedpref(ElectricSmileActivity instance, SharedPref sharedpref) {
    instance.sharedPref = sharedpref;
  }

  /**
   * The target field is subCaDao, though its type is SubCaDao2. Like every setter here, it assigns
   * null as readily as a value.
   */
  public static void injectSubCaDao(ElectricSmileActivity instance, SubCaDao2 subCaDao) {
    instance.subCaDao = subCaDao;
  }

  /**
   * The AccountViewModel arrives straight from its provider. This class does not route it through
   * the ProviderFactory set in the same pass.
   */
  public static void injectViewModel(ElectricSmileActivity instance,
      AccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
