/*
 * Sets four fields of a consumption trend fragment, using the consumption fragment injector's
 * setup without the account DAO and SubCaDao2. Providers are held from construction and read only
 * when injectMembers runs, once each per call. Each value goes through a static setter that also
 * works on its own.
 */
package app.consumption.di;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.ixvirel.adanielectricity.ui.main.consumption.ConsumptionTrendFrag;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import f.a.a.m.meterreading.MeterReadingDao;

public final class ConsumptionTrendFragInjector implements MembersInjector<ConsumptionTrendFrag> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DesCrypto> desCryptoProvider;

  private final Provider<DesCryptoMob> desCryptoMobProvider;

  private final Provider<MeterReadingDao> meterReadingDaoProvider;

  /**
   * Arguments run shared preferences, DesCrypto, DesCryptoMob, then the meter reading DAO, and
   * create passes them through in the same order.
   */
  public ConsumptionTrendFragInjector(Provider<SharedPref> sharedPrefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<MeterReadingDao> meterReadingDaoProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.desCryptoProvider = desCryptoProvider;
    this.desCryptoMobProvider = desCryptoMobProvider;
    this.meterReadingDaoProvider = meterReadingDaoProvider;
  }

  public static MembersInjector<ConsumptionTrendFrag> create(Provider<SharedPref> sharedPrefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<MeterReadingDao> meterReadingDaoProvider) {
    return new ConsumptionTrendFragInjector(sharedPrefProvider, desCryptoProvider, desCryptoMobProvider, meterReadingDaoProvider);
  }

  public static void injectDesCrypto(ConsumptionTrendFrag instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(ConsumptionTrendFrag instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectMeterReadingDao(ConsumptionTrendFrag instance,
      MeterReadingDao meterReadingDao) {
    // Plain field write with no check, so a null argument leaves the fragment's meterReadingDao
    // null.
    instance.meterReadingDao = meterReadingDao;
  }

  public static void injectSharedPref(ConsumptionTrendFrag instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  @Override
  public void injectMembers(ConsumptionTrendFrag instance) {
    // Fields are filled top to bottom, and an exception from any get stops the sequence with
    // earlier fields already assigned.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectDesCrypto(instance, desCryptoProvider.get());
    injectDesCryptoMob(instance, desCryptoMobProvider.get());
    injectMeterReadingDao(instance, meterReadingDaoProvider.get());
  }
}
