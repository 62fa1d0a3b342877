/*
 * Fills four fields of an already created RegisterComplaintFrag: the two crypto helpers,
 * SharedPref and SubCaDao2. Providers are stored at construction and queried only in
 * injectMembers, which passes each value to a static setter.
 */
package app.di.home;

import com.ixvirel.adanielectricity.ui.main.home.RegisterComplaintFrag;

import app.account.db.SubCaDao2;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterComplaintFragMembersInjector implements MembersInjector<RegisterComplaintFrag> {
  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  private final Provider<SharedPref> sharedPref;

  private final Provider<SubCaDao2> subCaDao;

  /**
   * The parameter sharedprefProvider is kept in the field sharedPref. Nothing is called here, so a
   * failing provider shows up only in injectMembers.
   */
  public RegisterComplaintFragMembersInjector(Provider<DesCrypto> desCryptoProvider,
      Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedprefProvider,
      Provider<SubCaDao2> subCaDaoProvider) {
    this.desCrypto = desCryptoProvider;
    this.desCryptoMob = desCryptoMobProvider;
    this.sharedPref = sharedprefProvider;
    this.subCaDao = subCaDaoProvider;
  }

  public static MembersInjector<RegisterComplaintFrag> create(
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SharedPref> sharedprefProvider, Provider<SubCaDao2> subCaDaoProvider) {
    return new RegisterComplaintFragMembersInjector(desCryptoProvider, desCryptoMobProvider, sharedprefProvider, subCaDaoProvider);
  }

  public static void injectDesCrypto(RegisterComplaintFrag instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(RegisterComplaintFrag instance,
      DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  /**
   * The parameter is named sharedpref, but the fragment field it writes is sharedPref.
   */
  public static void injectSharedPref(RegisterComplaintFrag instance, SharedPref sharedpref) {
    instance.sharedPref = sharedpref;
  }

  public static void injectSubCaDao(RegisterComplaintFrag instance, SubCaDao2 subCaDao) {
    instance.subCaDao = subCaDao;
  }

  /**
   * No supertype injector is called. Each call asks all four providers again and overwrites the
   * fields. A get() that throws leaves the later fields unchanged.
   */
  @Override
  public void injectMembers(RegisterComplaintFrag instance) {
    injectDesCrypto(instance, desCrypto.get());
    injectDesCryptoMob(instance, desCryptoMob.get());
    injectSharedPref(instance, sharedPref.get());
    injectSubCaDao(instance, subCaDao.get());
  }
}
