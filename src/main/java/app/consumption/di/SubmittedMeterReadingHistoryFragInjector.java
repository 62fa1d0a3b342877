/*
 * Sets five fields of the submitted meter reading history fragment: shared preferences, both
 * crypto objects, the submission DAO and SubCaDao2. Providers are kept from construction and read
 * only inside injectMembers, one get per provider per call. Each result is written through a
 * static setter that can also be called on its own.
 */
package app.consumption.di;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.ixvirel.adanielectricity.ui.main.consumption.SubmittedMeterReadingHistoryFrag;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.account.db.SubCaDao2;
import app.meter.storage.SubmitMeterDao;

public final class SubmittedMeterReadingHistoryFragInjector implements MembersInjector<SubmittedMeterReadingHistoryFrag> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DesCrypto> desCryptoProvider;

  private final Provider<DesCryptoMob> desCryptoMobProvider;

  private final Provider<SubmitMeterDao> submitMeterDaoProvider;

  private final Provider<SubCaDao2> subCaDaoProvider;

  /**
   * Uses the same order as ConsumptionFragmentInjector, with SubmitMeterDao in place of its
   * account and meter reading DAOs, still ahead of SubCaDao2.
   */
  public SubmittedMeterReadingHistoryFragInjector(Provider<SharedPref> sharedprefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SubmitMeterDao> submitMeterDoaProvider, Provider<SubCaDao2> subCaDaoProvider) {
    this.sharedPrefProvider = sharedprefProvider;
    this.desCryptoProvider = desCryptoProvider;
    this.desCryptoMobProvider = desCryptoMobProvider;
    this.submitMeterDaoProvider = submitMeterDoaProvider;
    this.subCaDaoProvider = subCaDaoProvider;
  }

  public static MembersInjector<SubmittedMeterReadingHistoryFrag> create(Provider<SharedPref> sharedprefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SubmitMeterDao> submitMeterDoaProvider, Provider<SubCaDao2> subCaDaoProvider) {
    // Passes the five providers through unchanged in the constructor's order and returns the new
    // injector as a MembersInjector.
    return new SubmittedMeterReadingHistoryFragInjector(sharedprefProvider, desCryptoProvider, desCryptoMobProvider, submitMeterDoaProvider, subCaDaoProvider);
  }

  public static void injectDesCrypto(SubmittedMeterReadingHistoryFrag instance,
      DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(SubmittedMeterReadingHistoryFrag instance,
      DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectSharedPref(SubmittedMeterReadingHistoryFrag instance,
      SharedPref sharedpref) {
    instance.sharedPref = sharedpref;
  }

  public static void injectSubCaDao(SubmittedMeterReadingHistoryFrag instance, SubCaDao2 subCaDao) {
    // Direct write with no check, and the fragment's subCaDao field must be public because this
    // class sits in another package.
    instance.subCaDao = subCaDao;
  }

  public static void injectSubmitMeterDao(SubmittedMeterReadingHistoryFrag instance,
      SubmitMeterDao submitMeterDoa) {
    instance.submitMeterDao = submitMeterDoa;
  }

  @Override
  public void injectMembers(SubmittedMeterReadingHistoryFrag instance) {
    // The sequence follows the constructor, and a throwing get leaves later fields at their old
    // values. A null instance throws NullPointerException once sharedPrefProvider.get returns.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectDesCrypto(instance, desCryptoProvider.get());
    injectDesCryptoMob(instance, desCryptoMobProvider.get());
    injectSubmitMeterDao(instance, submitMeterDaoProvider.get());
    // Last write, so subCaDao is the only field still unset if subCaDaoProvider.get fails.
    injectSubCaDao(instance, subCaDaoProvider.get());
  }
}
