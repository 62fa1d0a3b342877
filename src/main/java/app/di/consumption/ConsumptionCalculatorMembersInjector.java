/*
 * Fills the six dependency fields of a ConsumptionCalculator from Dagger providers. The injector
 * keeps one Provider per dependency, captured by the constructor or by create. injectMembers asks
 * each provider for a value and hands it to the matching static inject method, which assigns it
 * straight into the target's field. The static methods also work on their own, so a single field
 * can be set without building the injector. Nothing is cached here: each injectMembers call
 * invokes get on all six providers again.
 */
package app.di.consumption;

import app.account.db.CalculatorDao;
import app.account.db.SubCaDao2;
import f.a.a.m.meterreading.MeterReadingDao;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import com.ixvirel.adanielectricity.ui.main.consumption.calculator.ConsumptionCalculator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConsumptionCalculatorMembersInjector implements MembersInjector<ConsumptionCalculator> {
  private final Provider<SharedPref> sharedprefProvider;

  private final Provider<DesCrypto> desCryptoProvider;

  private final Provider<DesCryptoMob> desCryptoMobProvider;

  private final Provider<CalculatorDao> calculatorDAOProvider;

  private final Provider<MeterReadingDao> meterReadingDaoProvider;

  private final Provider<SubCaDao2> subCaDaoProvider;

  public ConsumptionCalculatorMembersInjector(Provider<SharedPref> sharedprefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<CalculatorDao> calculatorDAOProvider,
      Provider<MeterReadingDao> meterReadingDaoProvider, Provider<SubCaDao2> subCaDaoProvider) {
    this.sharedprefProvider = sharedprefProvider;
    this.desCryptoProvider = desCryptoProvider;
    this.desCryptoMobProvider = desCryptoMobProvider;
    this.calculatorDAOProvider = calculatorDAOProvider;
    this.meterReadingDaoProvider = meterReadingDaoProvider;
    this.subCaDaoProvider = subCaDaoProvider;
  }

  public static MembersInjector<ConsumptionCalculator> create(
      Provider<SharedPref> sharedprefProvider, Provider<DesCrypto> desCryptoProvider,
      Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<CalculatorDao> calculatorDAOProvider,
      Provider<MeterReadingDao> meterReadingDaoProvider, Provider<SubCaDao2> subCaDaoProvider) {
    return new ConsumptionCalculatorMembersInjector(sharedprefProvider, desCryptoProvider, desCryptoMobProvider, calculatorDAOProvider, meterReadingDaoProvider, subCaDaoProvider);
  }

  /**
   * Runs the six assignments in a fixed order. If a provider's get throws, the fields assigned
   * before it keep their new values and the ones after it are left untouched.
   */
  @Override
  public void injectMembers(ConsumptionCalculator instance) {
    injectSharedpref(instance, sharedprefProvider.get());
    injectDesCrypto(instance, desCryptoProvider.get());
    injectDesCryptoMob(instance, desCryptoMobProvider.get());
    injectCalculatorDAO(instance, calculatorDAOProvider.get());
    injectMeterReadingDao(instance, meterReadingDaoProvider.get());
    injectSubCaDao(instance, subCaDaoProvider.get());
  }

  /**
   * The method and parameter say DAO, but the target field is calculatorDao. ConsumptionCalculator
   * sits in another package than this class, so every field written here has to be public there,
   * and renaming one on the target means editing the matching assignment.
   */
  public static void injectCalculatorDAO(ConsumptionCalculator instance,
      CalculatorDao calculatorDAO) {
    instance.calculatorDao = calculatorDAO;
  }

  public static void injectDesCrypto(ConsumptionCalculator instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(ConsumptionCalculator instance,
      DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectMeterReadingDao(ConsumptionCalculator instance,
      MeterReadingDao meterReadingDao) {
    instance.meterReadingDao = meterReadingDao;
  }

  public static void injectSharedpref(ConsumptionCalculator instance, SharedPref sharedpref) {
    instance.sharedPref = sharedpref;
  }

  public static void injectSubCaDao(ConsumptionCalculator instance, SubCaDao2 subCaDao) {
    instance.subCaDao = subCaDao;
  }
}
