package app.consumption.di;

import com.ixvirel.adanielectricity.ui.main.consumption.ConsumptionTrendFrag;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import f.a.a.m.meterreading.MeterReadingDao;

/**
 * Follows the same pattern as the injector above, but for the four dependencies of
 * ConsumptionTrendFrag. It takes no account or sub-CA DAO.
 */
public final class ConsumptionTrendFragInjector implements g.g_2<ConsumptionTrendFrag> {
  private final n.a.c_2<SharedPref> sharedPrefProvider;

  private final n.a.c_2<DesCrypto> desCryptoProvider;

  private final n.a.c_2<DesCryptoMob> desCryptoMobProvider;

  private final n.a.c_2<MeterReadingDao> meterReadingDaoProvider;

  public ConsumptionTrendFragInjector(n.a.c_2<SharedPref> sharedPrefProvider,
      n.a.c_2<DesCrypto> desCryptoProvider, n.a.c_2<DesCryptoMob> desCryptoMobProvider,
      n.a.c_2<MeterReadingDao> meterReadingDaoProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.desCryptoProvider = desCryptoProvider;
    this.desCryptoMobProvider = desCryptoMobProvider;
    this.meterReadingDaoProvider = meterReadingDaoProvider;
  }

  public static g.g_2<ConsumptionTrendFrag> create(n.a.c_2<SharedPref> sharedPrefProvider,
      n.a.c_2<DesCrypto> desCryptoProvider, n.a.c_2<DesCryptoMob> desCryptoMobProvider,
      n.a.c_2<MeterReadingDao> meterReadingDaoProvider) {
    return new ConsumptionTrendFragInjector(sharedPrefProvider, desCryptoProvider, desCryptoMobProvider, meterReadingDaoProvider);
  }

  /**
   * Field letters belong to each class. Here L receives the DesCrypto, whereas in
   * ConsumptionFragment R does.
   */
  public static void injectDesCrypto(ConsumptionTrendFrag instance, DesCrypto desCrypto) {
    instance.L = desCrypto;
  }

  public static void injectDesCryptoMob(ConsumptionTrendFrag instance, DesCryptoMob desCryptoMob) {
    instance.M = desCryptoMob;
  }

  public static void injectMeterReadingDao(ConsumptionTrendFrag instance,
      MeterReadingDao meterReadingDao) {
    instance.N = meterReadingDao;
  }

  public static void injectSharedPref(ConsumptionTrendFrag instance, SharedPref sharedPref) {
    instance.K = sharedPref;
  }

  @Override
  public void a(ConsumptionTrendFrag instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
    injectDesCrypto(instance, desCryptoProvider.get());
    injectDesCryptoMob(instance, desCryptoMobProvider.get());
    injectMeterReadingDao(instance, meterReadingDaoProvider.get());
  }
}
