package app.consumption.di;

import com.ixvirel.adanielectricity.ui.main.consumption.MeterReadingHistoryFrag;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import f.a.a.m.meterreading.MeterReadingDao;

/**
 * Injects four dependencies into MeterReadingHistoryFrag, the same four types as
 * ConsumptionTrendFragInjector.
 */
public final class MeterReadingHistoryFragInjector implements g.g_2<MeterReadingHistoryFrag> {
  private final n.a.c_2<SharedPref> sharedPrefProvider;

  private final n.a.c_2<MeterReadingDao> meterReadingDaoProvider;

  private final n.a.c_2<DesCrypto> desCryptoProvider;

  private final n.a.c_2<DesCryptoMob> desCryptoMobProvider;

  /**
   * The parameter order differs from ConsumptionTrendFragInjector. Here the MeterReadingDao
   * provider comes second, ahead of the two crypto providers, and callers of create must follow
   * this order.
   */
  public MeterReadingHistoryFragInjector(n.a.c_2<SharedPref> sharedPrefProvider,
      n.a.c_2<MeterReadingDao> meterReadingDaoProvider, n.a.c_2<DesCrypto> desCryptoProvider,
      n.a.c_2<DesCryptoMob> desCryptoMobProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.meterReadingDaoProvider = meterReadingDaoProvider;
    this.desCryptoProvider = desCryptoProvider;
    this.desCryptoMobProvider = desCryptoMobProvider;
  }

  public static g.g_2<MeterReadingHistoryFrag> create(n.a.c_2<SharedPref> sharedPrefProvider,
      n.a.c_2<MeterReadingDao> meterReadingDaoProvider, n.a.c_2<DesCrypto> desCryptoProvider,
      n.a.c_2<DesCryptoMob> desCryptoMobProvider) {
    return new MeterReadingHistoryFragInjector(sharedPrefProvider, meterReadingDaoProvider, desCryptoProvider, desCryptoMobProvider);
  }

  public static void injectDesCrypto(MeterReadingHistoryFrag instance, DesCrypto desCrypto) {
    instance.M = desCrypto;
  }

  public static void injectDesCryptoMob(MeterReadingHistoryFrag instance,
      DesCryptoMob desCryptoMob) {
    instance.N = desCryptoMob;
  }

  public static void injectMeterReadingDao(MeterReadingHistoryFrag instance,
      MeterReadingDao meterReadingDao) {
    // L here receives the MeterReadingDao, while in ConsumptionTrendFrag L gets the DesCrypto.
    instance.L = meterReadingDao;
  }

  public static void injectSharedPref(MeterReadingHistoryFrag instance, SharedPref sharedPref) {
    instance.K = sharedPref;
  }

  @Override
  public void a(MeterReadingHistoryFrag instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
    injectMeterReadingDao(instance, meterReadingDaoProvider.get());
    injectDesCrypto(instance, desCryptoProvider.get());
    injectDesCryptoMob(instance, desCryptoMobProvider.get());
  }
}
