/*
 * Sets six fields of a consumption fragment from providers stored at construction. The constructor
 * and create only keep the providers, and nothing is fetched until injectMembers runs. That method
 * calls get on each provider once and hands each result to the matching static setter. Each setter
 * can also be called alone to set one field without touching the others.
 */
package app.consumption.di;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.ixvirel.adanielectricity.ui.main.consumption.ConsumptionFragment;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.account.db.MyAccountDao;
import app.account.db.SubCaDao2;
import f.a.a.m.meterreading.MeterReadingDao;

public final class ConsumptionFragmentInjector implements MembersInjector<ConsumptionFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DesCrypto> desCryptoProvider;

  private final Provider<DesCryptoMob> desCryptoMobProvider;

  private final Provider<MyAccountDao> myAccountDaoProvider;

  private final Provider<MeterReadingDao> meterReadingDaoProvider;

  private final Provider<SubCaDao2> subCaDaoProvider;

  /**
   * Providers are stored by position. All six provider types differ, so passing two of them in
   * swapped order fails to compile instead of wiring the wrong object into a field.
   */
  public ConsumptionFragmentInjector(Provider<SharedPref> sharedprefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<MyAccountDao> myAccountDaoProvider,
      Provider<MeterReadingDao> meterReadingDaoProvider, Provider<SubCaDao2> subCaDaoProvider) {
    this.sharedPrefProvider = sharedprefProvider;
    this.desCryptoProvider = desCryptoProvider;
    this.desCryptoMobProvider = desCryptoMobProvider;
    this.myAccountDaoProvider = myAccountDaoProvider;
    this.meterReadingDaoProvider = meterReadingDaoProvider;
    this.subCaDaoProvider = subCaDaoProvider;
  }

  public static MembersInjector<ConsumptionFragment> create(Provider<SharedPref> sharedprefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<MyAccountDao> myAccountDaoProvider,
      Provider<MeterReadingDao> meterReadingDaoProvider, Provider<SubCaDao2> subCaDaoProvider) {
    // Does nothing beyond the constructor, and lets callers obtain the injector through the
    // MembersInjector interface.
    return new ConsumptionFragmentInjector(sharedprefProvider, desCryptoProvider, desCryptoMobProvider, myAccountDaoProvider, meterReadingDaoProvider, subCaDaoProvider);
  }

  public static void injectDesCrypto(ConsumptionFragment instance, DesCrypto desCrypto) {
    // The field is written directly from another package, so it must stay public on the fragment.
    // There is no null check, so a null argument clears the field.
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(ConsumptionFragment instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectMeterReadingDao(ConsumptionFragment instance,
      MeterReadingDao meterReadingDao) {
    instance.meterReadingDao = meterReadingDao;
  }

  public static void injectMyAccountDao(ConsumptionFragment instance, MyAccountDao myAccountDao) {
    instance.myAccountDao = myAccountDao;
  }

  public static void injectSharedPref(ConsumptionFragment instance, SharedPref sharedpref) {
    instance.sharedPref = sharedpref;
  }

  public static void injectSubCaDao(ConsumptionFragment instance, SubCaDao2 subCaDao) {
    instance.subCaDao = subCaDao;
  }

  @Override
  public void injectMembers(ConsumptionFragment instance) {
    // Each injection calls every get again, so whether two fragments share an object depends on
    // the provider. If a get throws, fields above it stay set and later ones are untouched. A null
    // instance throws NullPointerException here, after sharedPrefProvider.get has already run.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectDesCrypto(instance, desCryptoProvider.get());
    injectDesCryptoMob(instance, desCryptoMobProvider.get());
    injectMyAccountDao(instance, myAccountDaoProvider.get());
    injectMeterReadingDao(instance, meterReadingDaoProvider.get());
    injectSubCaDao(instance, subCaDaoProvider.get());
  }
}
