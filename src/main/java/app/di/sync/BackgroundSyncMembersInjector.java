/*
 * Fills the dependency fields of a BackgroundSync instance. Twelve providers are captured at
 * construction, and injectMembers asks each one for a value once per call and writes it into the
 * matching field through a static per-field setter. The setters assign straight into the instance,
 * so the target fields must be reachable from this package, and the writes run with no checks.
 * Nothing is cached here: each injectMembers call fetches values from the providers again, and
 * whether those values are shared depends on how the providers are bound.
 */
package app.di.sync;

import com.ixvirel.adanielectricity.services.BackgroundSync;

import app.account.db.MyAccountDao;
import app.account.db.SubCaDao2;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.database.billing.BillMonthlyDao;
import app.database.billing.TariffPlanDao;
import app.meter.storage.ValidateMeterDao;
import app.payment.dao.PayHistoryDao;
import app.payment.dao.PaymentLogDao;
import f.a.a.m.complaintstatus.ComplaintStatusDao2;
import f.a.a.m.meterreading.MeterReadingDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackgroundSyncMembersInjector implements MembersInjector<BackgroundSync> {
  /**
   * Providers are held rather than values, so no dependency is resolved until injectMembers runs.
   * The fields are final and are only read after construction.
   */
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DesCrypto> desCryptoProvider;

  private final Provider<DesCryptoMob> desCryptoMobProvider;

  private final Provider<MyAccountDao> myAccountDaoProvider;

  private final Provider<MeterReadingDao> meterReadingDaoProvider;

  private final Provider<PayHistoryDao> payHistoryDaoProvider;

  private final Provider<BillMonthlyDao> getBillingMonthlyDaoProvider;

  private final Provider<TariffPlanDao> getTariffPlanDaoProvider;

  private final Provider<SubCaDao2> subCaDaoProvider;

  private final Provider<ValidateMeterDao> validateMeterDaoProvider;

  private final Provider<PaymentLogDao> appPaymentLogApiDaoProvider;

  private final Provider<ComplaintStatusDao2> complaintStatusDaoProvider;

  /**
   * Parameters arrive in the same order that create passes them. Each has a distinct Provider type
   * argument, so passing them in the wrong order fails to compile rather than misassigning at run
   * time.
   */
  public BackgroundSyncMembersInjector(Provider<SharedPref> sharedprefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<MyAccountDao> myAccountDaoProvider,
      Provider<MeterReadingDao> meterReadingDaoProvider,
      Provider<PayHistoryDao> payhistoryDaoProvider,
      Provider<BillMonthlyDao> getBillingMonthlyDaoProvider,
      Provider<TariffPlanDao> getTariffPlanDaoProvider, Provider<SubCaDao2> subCaDaoProvider,
      Provider<ValidateMeterDao> validateMeterDoaProvider,
      Provider<PaymentLogDao> appPaymentLogApiDaoProvider,
      Provider<ComplaintStatusDao2> complaintStatusDaoProvider) {
    this.sharedPrefProvider = sharedprefProvider;
    this.desCryptoProvider = desCryptoProvider;
    this.desCryptoMobProvider = desCryptoMobProvider;
    this.myAccountDaoProvider = myAccountDaoProvider;
    this.meterReadingDaoProvider = meterReadingDaoProvider;
    this.payHistoryDaoProvider = payhistoryDaoProvider;
    this.getBillingMonthlyDaoProvider = getBillingMonthlyDaoProvider;
    this.getTariffPlanDaoProvider = getTariffPlanDaoProvider;
    this.subCaDaoProvider = subCaDaoProvider;
    this.validateMeterDaoProvider = validateMeterDoaProvider;
    this.appPaymentLogApiDaoProvider = appPaymentLogApiDaoProvider;
    this.complaintStatusDaoProvider = complaintStatusDaoProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. No argument is checked here, so a
   * null provider only fails later, when injectMembers calls get on it.
   */
  public static MembersInjector<BackgroundSync> create(Provider<SharedPref> sharedprefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<MyAccountDao> myAccountDaoProvider,
      Provider<MeterReadingDao> meterReadingDaoProvider,
      Provider<PayHistoryDao> payhistoryDaoProvider,
      Provider<BillMonthlyDao> getBillingMonthlyDaoProvider,
      Provider<TariffPlanDao> getTariffPlanDaoProvider, Provider<SubCaDao2> subCaDaoProvider,
      Provider<ValidateMeterDao> validateMeterDoaProvider,
      Provider<PaymentLogDao> appPaymentLogApiDaoProvider,
      Provider<ComplaintStatusDao2> complaintStatusDaoProvider) {
    // Arguments are forwarded by position, so this list must stay aligned with the constructor
    // signature.
    return new BackgroundSyncMembersInjector(sharedprefProvider, desCryptoProvider, desCryptoMobProvider, myAccountDaoProvider, meterReadingDaoProvider, payhistoryDaoProvider, getBillingMonthlyDaoProvider, getTariffPlanDaoProvider, subCaDaoProvider, validateMeterDoaProvider, appPaymentLogApiDaoProvider, complaintStatusDaoProvider);
  }

  @Override
  public void injectMembers(BackgroundSync instance) {
    // Values are fetched and assigned one field at a time in this fixed order. If a provider
    // throws, the fields set before it keep their new values, and the rest keep whatever they held
    // before.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectDesCrypto(instance, desCryptoProvider.get());
    injectDesCryptoMob(instance, desCryptoMobProvider.get());
    injectMyAccountDao(instance, myAccountDaoProvider.get());
    injectMeterReadingDao(instance, meterReadingDaoProvider.get());
    injectPayHistoryDao(instance, payHistoryDaoProvider.get());
    injectGetBillingMonthlyDao(instance, getBillingMonthlyDaoProvider.get());
    injectGetTariffPlanDao(instance, getTariffPlanDaoProvider.get());
    injectSubCaDao(instance, subCaDaoProvider.get());
    injectValidateMeterDao(instance, validateMeterDaoProvider.get());
    injectAppPaymentLogApiDao(instance, appPaymentLogApiDaoProvider.get());
    injectComplaintStatusDao(instance, complaintStatusDaoProvider.get());
  }

  /**
   * The static setters let a caller that already holds a dependency set a single field without
   * building the injector or going through a provider. A null argument is written exactly as
   * given.
   */
  public static void injectSharedPref(BackgroundSync instance, SharedPref sharedpref) {
    instance.sharedpref = sharedpref;
  }

  public static void injectDesCrypto(BackgroundSync instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(BackgroundSync instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectMyAccountDao(BackgroundSync instance, MyAccountDao myAccountDao) {
    instance.myAccountDao = myAccountDao;
  }

  public static void injectMeterReadingDao(BackgroundSync instance,
      MeterReadingDao meterReadingDao) {
    instance.meterReadingDao = meterReadingDao;
  }

  public static void injectPayHistoryDao(BackgroundSync instance, PayHistoryDao payhistoryDao) {
    instance.payhistoryDao = payhistoryDao;
  }

  public static void injectGetBillingMonthlyDao(BackgroundSync instance,
      BillMonthlyDao getBillingMonthlyDao) {
    instance.getBillingMonthlyDao = getBillingMonthlyDao;
  }

  public static void injectGetTariffPlanDao(BackgroundSync instance,
      TariffPlanDao getTariffPlanDao) {
    instance.getTariffPlanDao = getTariffPlanDao;
  }

  public static void injectSubCaDao(BackgroundSync instance, SubCaDao2 subCaDao) {
    instance.subCaDao = subCaDao;
  }

  public static void injectValidateMeterDao(BackgroundSync instance,
      ValidateMeterDao validateMeterDoa) {
    instance.validateMeterDoa = validateMeterDoa;
  }

  public static void injectAppPaymentLogApiDao(BackgroundSync instance,
      PaymentLogDao appPaymentLogApiDao) {
    instance.appPaymentLogApiDao = appPaymentLogApiDao;
  }

  public static void injectComplaintStatusDao(BackgroundSync instance,
      ComplaintStatusDao2 complaintStatusDao) {
    // This is the last of the twelve writes. Adding a dependency to BackgroundSync means adding a
    // provider field, a constructor and create parameter, a static setter, and a call in
    // injectMembers.
    instance.complaintStatusDao = complaintStatusDao;
  }
}
