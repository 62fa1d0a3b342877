/*
 * Sets four fields of a meter reading history fragment from stored providers. Unlike the trend
 * injector, it takes the meter reading DAO second, right after shared preferences, and injects in
 * that same order. Nothing is fetched at construction, and each injectMembers call asks every
 * provider once.
 */
package app.consumption.di;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.ixvirel.adanielectricity.ui.main.consumption.MeterReadingHistoryFrag;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import f.a.a.m.meterreading.MeterReadingDao;

public final class MeterReadingHistoryFragInjector implements MembersInjector<MeterReadingHistoryFrag> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<MeterReadingDao> meterReadingDaoProvider;

  private final Provider<DesCrypto> desCryptoProvider;

  private final Provider<DesCryptoMob> desCryptoMobProvider;

  /**
   * Both this constructor and create expect the DAO before DesCrypto and DesCryptoMob. A caller
   * written for the trend injector's order will not compile here, because the provider types
   * differ.
   */
  public MeterReadingHistoryFragInjector(Provider<SharedPref> sharedPrefProvider,
      Provider<MeterReadingDao> meterReadingDaoProvider, Provider<DesCrypto> desCryptoProvider,
      Provider<DesCryptoMob> desCryptoMobProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.meterReadingDaoProvider = meterReadingDaoProvider;
    this.desCryptoProvider = desCryptoProvider;
    this.desCryptoMobProvider = desCryptoMobProvider;
  }

  public static MembersInjector<MeterReadingHistoryFrag> create(Provider<SharedPref> sharedPrefProvider,
      Provider<MeterReadingDao> meterReadingDaoProvider, Provider<DesCrypto> desCryptoProvider,
      Provider<DesCryptoMob> desCryptoMobProvider) {
    return new MeterReadingHistoryFragInjector(sharedPrefProvider, meterReadingDaoProvider, desCryptoProvider, desCryptoMobProvider);
  }

  public static void injectDesCrypto(MeterReadingHistoryFrag instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(MeterReadingHistoryFrag instance,
      DesCryptoMob desCryptoMob) {
    // Assigns without checking, and the fragment's desCryptoMob field must be public for this
    // write to compile from this package.
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectMeterReadingDao(MeterReadingHistoryFrag instance,
      MeterReadingDao meterReadingDao) {
    instance.meterReadingDao = meterReadingDao;
  }

  public static void injectSharedPref(MeterReadingHistoryFrag instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  @Override
  public void injectMembers(MeterReadingHistoryFrag instance) {
    // Order matches the constructor. If meterReadingDaoProvider.get throws, sharedPref is already
    // set while both crypto fields are not.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectMeterReadingDao(instance, meterReadingDaoProvider.get());
    injectDesCrypto(instance, desCryptoProvider.get());
    injectDesCryptoMob(instance, desCryptoMobProvider.get());
  }
}
