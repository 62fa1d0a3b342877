/*
 * Injects five providers into a ComplaintStatusFrag that has six injected fields, because the one
 * SharedPref provider feeds both sharedpref and sharedPref. injectMembers resolves each provider
 * and hands the value to a static setter that writes the field directly. The setters can also be
 * called alone by a component holding ready values. The fragment relies on injectMembers having
 * run before it touches any of these fields.
 */
package app.injection.complaints;

import com.ixvirel.adanielectricity.ui.main.complaints.ComplaintStatusFrag;

import app.account.db.SubCaDao2;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import f.a.a.m.complaintstatus.ComplaintStatusDao2;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ComplaintStatusFragMembersInjector
    implements MembersInjector<ComplaintStatusFrag> {
  /**
   * Serves two fields, sharedpref and sharedPref; the constructor's parameter name reflects that
   * it backs both.
   */
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DesCryptoMob> desCryptoMobProvider;

  private final Provider<DesCrypto> desCryptoProvider;

  private final Provider<ComplaintStatusDao2> complaintStatusDaoProvider;

  private final Provider<SubCaDao2> subCaDaoProvider;

  public ComplaintStatusFragMembersInjector(Provider<SharedPref> sharedPrefAndSharedprefProvider,
      Provider<DesCryptoMob> desCryptoMobProvider, Provider<DesCrypto> desCryptoProvider,
      Provider<ComplaintStatusDao2> complaintStatusDaoProvider,
      Provider<SubCaDao2> subCaDaoProvider) {
    this.sharedPrefProvider = sharedPrefAndSharedprefProvider;
    this.desCryptoMobProvider = desCryptoMobProvider;
    this.desCryptoProvider = desCryptoProvider;
    this.complaintStatusDaoProvider = complaintStatusDaoProvider;
    this.subCaDaoProvider = subCaDaoProvider;
  }

  public static MembersInjector<ComplaintStatusFrag> create(
      Provider<SharedPref> sharedPrefAndSharedprefProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<DesCrypto> desCryptoProvider, Provider<ComplaintStatusDao2> complaintStatusDaoProvider,
      Provider<SubCaDao2> subCaDaoProvider) {
    return new ComplaintStatusFragMembersInjector(sharedPrefAndSharedprefProvider, desCryptoMobProvider,
        desCryptoProvider, complaintStatusDaoProvider, subCaDaoProvider);
  }

  /**
   * ComplaintStatusFrag is in another package, so complaintStatusDao and every other field written
   * here must be public for these setters to compile.
   */
  public static void injectComplaintStatusDao(ComplaintStatusFrag instance,
      ComplaintStatusDao2 complaintStatusDao) {
    instance.complaintStatusDao = complaintStatusDao;
  }

  public static void injectDesCrypto(ComplaintStatusFrag instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(ComplaintStatusFrag instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void injectSharedPref(ComplaintStatusFrag instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  /**
   * Targets the lowercase-p field sharedpref, which is separate from sharedPref set by
   * injectSharedPref. Java field names are case-sensitive, so both fields exist side by side.
   */
  public static void injectSecondarySharedPref(ComplaintStatusFrag instance,
      SharedPref sharedpref) {
    instance.sharedpref = sharedpref;
  }

  public static void injectSubCaDao(ComplaintStatusFrag instance, SubCaDao2 subCaDao) {
    instance.subCaDao = subCaDao;
  }

  @Override
  public void injectMembers(ComplaintStatusFrag instance) {
    // sharedPrefProvider.get() is called here and again three lines below. Both fields hold one
    // object only if that provider returns the same instance on each call.
    injectSecondarySharedPref(instance, sharedPrefProvider.get());
    injectDesCryptoMob(instance, desCryptoMobProvider.get());
    injectDesCrypto(instance, desCryptoProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectComplaintStatusDao(instance, complaintStatusDaoProvider.get());
    injectSubCaDao(instance, subCaDaoProvider.get());
  }
}
