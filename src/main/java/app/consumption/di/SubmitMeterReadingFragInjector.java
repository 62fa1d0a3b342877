/*
 * Sets seven fields of the meter reading submission fragment. It takes providers for payment info,
 * meter validation and submission storage ahead of the shared preferences, crypto and SubCaDao2
 * providers. The constructor and create only keep the providers. injectMembers asks each for a
 * value once per call and passes it to the matching static setter, in constructor order, and each
 * setter is a direct field write that can also be used by itself.
 */
package app.consumption.di;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.ixvirel.adanielectricity.ui.main.consumption.SubmitMeterReadingFrag;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.account.db.SubCaDao2;
import app.meter.storage.SubmitMeterDao;
import app.meter.storage.ValidateMeterDao;
import app.payment.dao.AppPaymentInfoDao;

/**
 * Injects seven dependencies into SubmitMeterReadingFrag, the most of these injectors. They
 * include the meter validation and submission DAOs and a SubCaDao2.
 */
public final class SubmitMeterReadingFragInjector implements MembersInjector<SubmitMeterReadingFrag> {
  /**
   * Listed first, so its get runs first, and a failure there leaves all seven fields unset.
   */
  private final Provider<AppPaymentInfoDao> appPaymentInfoDaoProvider;

  private final Provider<ValidateMeterDao> validateMeterDaoProvider;

  private final Provider<SubmitMeterDao> submitMeterDaoProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DesCrypto> desCryptoProvider;

  private final Provider<DesCryptoMob> desCryptoMobProvider;

  private final Provider<SubCaDao2> subCaDaoProvider;

  /**
   * validateMeterDoaProvider and submitMeterDoaProvider are stored in validateMeterDaoProvider and
   * submitMeterDaoProvider. Assignment is by position, and every provider type is distinct, so a
   * misordered call fails to compile.
   */
  public SubmitMeterReadingFragInjector(Provider<AppPaymentInfoDao> appPaymentInfoDaoProvider,
      Provider<ValidateMeterDao> validateMeterDoaProvider,
      Provider<SubmitMeterDao> submitMeterDoaProvider, Provider<SharedPref> sharedprefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SubCaDao2> subCaDaoProvider) {
    this.appPaymentInfoDaoProvider = appPaymentInfoDaoProvider;
    this.validateMeterDaoProvider = validateMeterDoaProvider;
    this.submitMeterDaoProvider = submitMeterDoaProvider;
    this.sharedPrefProvider = sharedprefProvider;
    this.desCryptoProvider = desCryptoProvider;
    this.desCryptoMobProvider = desCryptoMobProvider;
    this.subCaDaoProvider = subCaDaoProvider;
  }

  public static MembersInjector<SubmitMeterReadingFrag> create(Provider<AppPaymentInfoDao> appPaymentInfoDaoProvider,
      Provider<ValidateMeterDao> validateMeterDoaProvider,
      Provider<SubmitMeterDao> submitMeterDoaProvider, Provider<SharedPref> sharedprefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SubCaDao2> subCaDaoProvider) {
    // Forwards all seven providers in the constructor's order and returns the injector typed as
    // the interface.
    return new SubmitMeterReadingFragInjector(appPaymentInfoDaoProvider, validateMeterDoaProvider, submitMeterDoaProvider, sharedprefProvider, desCryptoProvider, desCryptoMobProvider, subCaDaoProvider);
  }

  public static void injectAppPaymentInfoDao(SubmitMeterReadingFrag instance,
      AppPaymentInfoDao appPaymentInfoDao) {
    instance.appPaymentInfoDao = appPaymentInfoDao;
  }

  public static void injectDesCrypto(SubmitMeterReadingFrag instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(SubmitMeterReadingFrag instance,
      DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectSharedPref(SubmitMeterReadingFrag instance, SharedPref sharedpref) {
    instance.sharedPref = sharedpref;
  }

  public static void injectSubCaDao(SubmitMeterReadingFrag instance, SubCaDao2 subCaDao) {
    instance.subCaDao = subCaDao;
  }

  public static void injectSubmitMeterDao(SubmitMeterReadingFrag instance,
      SubmitMeterDao submitMeterDoa) {
    // There is no null check, so passing null clears submitMeterDao. The field has to be public
    // since the fragment sits in a different package.
    instance.submitMeterDao = submitMeterDoa;
  }

  public static void injectValidateMeterDao(SubmitMeterReadingFrag instance,
      ValidateMeterDao validateMeterDoa) {
    instance.validateMeterDao = validateMeterDoa;
  }

  @Override
  public void injectMembers(SubmitMeterReadingFrag instance) {
    // Each get here runs on every injection, so the fragment receives whatever the provider yields
    // at that moment, shared or new. A null instance throws NullPointerException at this
    // assignment, after appPaymentInfoDaoProvider.get has already been called.
    injectAppPaymentInfoDao(instance, appPaymentInfoDaoProvider.get());
    injectValidateMeterDao(instance, validateMeterDaoProvider.get());
    injectSubmitMeterDao(instance, submitMeterDaoProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectDesCrypto(instance, desCryptoProvider.get());
    injectDesCryptoMob(instance, desCryptoMobProvider.get());
    // Set last, so if any earlier get throws, subCaDao keeps its previous value.
    injectSubCaDao(instance, subCaDaoProvider.get());
  }
}
