/*
 * Fills the five dependency fields of an EnergySavingFrag. The providers are stored at
 * construction, and injectMembers pulls one value from each and passes it to a static setter that
 * writes the fragment's field directly. The static setters can also be called singly. Each
 * injectMembers call reaches every provider again, and no value is kept between calls.
 */
package app.di.consumption;

import app.account.db.CalculatorDao;
import f.a.a.m.meterreading.MeterReadingDao;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import com.ixvirel.adanielectricity.ui.main.consumption.calculator.EnergySavingFrag;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EnergySavingFragMembersInjector implements MembersInjector<EnergySavingFrag> {
  private final Provider<SharedPref> sharedprefProvider;

  private final Provider<DesCrypto> desCryptoProvider;

  private final Provider<DesCryptoMob> desCryptoMobProvider;

  private final Provider<MeterReadingDao> meterReadingDaoProvider;

  private final Provider<CalculatorDao> calculatorDAOProvider;

  public EnergySavingFragMembersInjector(Provider<SharedPref> sharedprefProvider, Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider, Provider<MeterReadingDao> meterReadingDaoProvider, Provider<CalculatorDao> calculatorDAOProvider) {
    this.sharedprefProvider = sharedprefProvider;
    this.desCryptoProvider = desCryptoProvider;
    this.desCryptoMobProvider = desCryptoMobProvider;
    this.meterReadingDaoProvider = meterReadingDaoProvider;
    this.calculatorDAOProvider = calculatorDAOProvider;
  }

  /**
   * Takes the meter reading provider before the calculator one, the reverse of the
   * ConsumptionCalculator injector's order. Since the two Provider types differ, a swapped
   * argument is a compile error rather than a silent mix-up.
   */
  public static MembersInjector<EnergySavingFrag> create(
      Provider<SharedPref> sharedprefProvider, Provider<DesCrypto> desCryptoProvider,
      Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<MeterReadingDao> meterReadingDaoProvider,
      Provider<CalculatorDao> calculatorDAOProvider) {
    return new EnergySavingFragMembersInjector(sharedprefProvider, desCryptoProvider, desCryptoMobProvider, meterReadingDaoProvider, calculatorDAOProvider);
  }

  /**
   * Makes five provider calls in declaration order. A get that throws stops the sequence, leaving
   * the later fields as they were.
   */
  @Override
  public void injectMembers(EnergySavingFrag instance) {
    injectSharedpref(instance, sharedprefProvider.get());
    injectDesCrypto(instance, desCryptoProvider.get());
    injectDesCryptoMob(instance, desCryptoMobProvider.get());
    injectMeterReadingDao(instance, meterReadingDaoProvider.get());
    injectCalculatorDAO(instance, calculatorDAOProvider.get());
  }

  public static void injectCalculatorDAO(EnergySavingFrag instance,
      CalculatorDao calculatorDAO) {
    instance.calculatorDao = calculatorDAO;
  }

  public static void injectDesCrypto(EnergySavingFrag instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(EnergySavingFrag instance,
      DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectMeterReadingDao(EnergySavingFrag instance,
      MeterReadingDao meterReadingDao) {
    instance.meterReadingDao = meterReadingDao;
  }

  /**
   * Stores the argument as given with no null check, so a null value ends up in sharedPref. The
   * field must be public on the fragment, since this class lives in a different package.
   */
  public static void injectSharedpref(EnergySavingFrag instance, SharedPref sharedpref) {
    instance.sharedPref = sharedpref;
  }
}
