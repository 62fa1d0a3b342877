/*
 * Fills the dependency fields of a BillingFragment for Dagger. Seven providers are captured at
 * construction. injectMembers pulls one value from each and passes it to a matching static setter,
 * which writes the fragment field directly. The static setters can also be called on their own
 * with values the caller already holds. Nothing else here assigns these fields, so injectMembers
 * must run before the fragment reads any of them.
 */
package app.bill.ui;

import app.account.db.MyAccountDao;
import app.account.db.SubCaDao2;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.database.billing.BillMonthlyDao;
import app.database.billing.TariffPlanDao;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for BillingFragment. The instance holds no state
 * beyond its final providers, so one injector can fill any number of fragments.
 */
public final class AccountFragmentMembersInjector implements MembersInjector<BillingFragment> {
  private final Provider<MyAccountDao> myAccountDaoProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DesCrypto> desCryptoProvider;

  private final Provider<DesCryptoMob> desCryptoMobProvider;

  private final Provider<SubCaDao2> subCaDaoProvider;

  private final Provider<BillMonthlyDao> getBillingMonthlyDaoProvider;

  private final Provider<TariffPlanDao> getTariffPlanDaoProvider;

  /**
   * Only stores the providers. No dependency is resolved until injectMembers runs, so building
   * this injector never creates a DAO or crypto helper.
   */
  public AccountFragmentMembersInjector(Provider<MyAccountDao> myAccountDaoProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<DesCrypto> desCryptoProvider,
      Provider<DesCryptoMob> desCryptoMobProvider, Provider<SubCaDao2> subCaDaoProvider,
      Provider<BillMonthlyDao> getBillingMonthlyDaoProvider,
      Provider<TariffPlanDao> getTariffPlanDaoProvider) {
    this.myAccountDaoProvider = myAccountDaoProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.desCryptoProvider = desCryptoProvider;
    this.desCryptoMobProvider = desCryptoMobProvider;
    this.subCaDaoProvider = subCaDaoProvider;
    this.getBillingMonthlyDaoProvider = getBillingMonthlyDaoProvider;
    this.getTariffPlanDaoProvider = getTariffPlanDaoProvider;
  }

  /**
   * Static factory that hands its seven providers, in the same order, to the constructor.
   */
  public static MembersInjector<BillingFragment> create(
      Provider<MyAccountDao> myAccountDaoProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SubCaDao2> subCaDaoProvider, Provider<BillMonthlyDao> getBillingMonthlyDaoProvider,
      Provider<TariffPlanDao> getTariffPlanDaoProvider) {
    return new AccountFragmentMembersInjector(myAccountDaoProvider, sharedPrefProvider,
        desCryptoProvider, desCryptoMobProvider, subCaDaoProvider, getBillingMonthlyDaoProvider,
        getTariffPlanDaoProvider);
  }

  /**
   * Writes straight to the fragment field with no null check, so a null argument leaves the field
   * null. BillingFragment shares this package, so its injected fields need at least package
   * visibility for these writes to compile.
   */
  public static void injectDesCrypto(BillingFragment instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(BillingFragment instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectBillingMonthlyDao(BillingFragment instance,
      BillMonthlyDao billingMonthlyDao) {
    instance.billingMonthlyDao = billingMonthlyDao;
  }

  public static void injectTariffPlanDao(BillingFragment instance, TariffPlanDao tariffPlanDao) {
    instance.tariffPlanDao = tariffPlanDao;
  }

  public static void injectMyAccountDao(BillingFragment instance, MyAccountDao myAccountDao) {
    instance.myAccountDao = myAccountDao;
  }

  public static void injectSharedPref(BillingFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectSubCaDao(BillingFragment instance, SubCaDao2 subCaDao) {
    instance.subCaDao = subCaDao;
  }

  @Override
  public void injectMembers(BillingFragment instance) {
    // Each get() is called once per injection, in this order. If a provider throws, the sequence
    // stops: fields assigned before it stay set and later ones keep whatever they held before.
    injectMyAccountDao(instance, myAccountDaoProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectDesCrypto(instance, desCryptoProvider.get());
    injectDesCryptoMob(instance, desCryptoMobProvider.get());
    injectSubCaDao(instance, subCaDaoProvider.get());
    injectBillingMonthlyDao(instance, getBillingMonthlyDaoProvider.get());
    injectTariffPlanDao(instance, getTariffPlanDaoProvider.get());
  }
}
