/*
 * Sets three fields of a ContactUsFrag. The injector keeps one Provider each for DesCrypto,
 * DesCryptoMob and SharedPref, and injectMembers fetches a value from each and passes it to the
 * static setter that assigns the field. The calls go in that order, and a failing get leaves the
 * fields after it unset.
 */
package app.di.contactus;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import com.ixvirel.adanielectricity.ui.main.contactus.ContactUsFrag;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactUsFragMembersInjector implements MembersInjector<ContactUsFrag> {
  private final Provider<DesCrypto> desCryptoProvider;

  private final Provider<DesCryptoMob> desCryptoMobProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ContactUsFragMembersInjector(Provider<DesCrypto> desCryptoProvider,
      Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider) {
    this.desCryptoProvider = desCryptoProvider;
    this.desCryptoMobProvider = desCryptoMobProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers. The arguments follow the constructor's order.
   */
  public static MembersInjector<ContactUsFrag> create(
      Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new ContactUsFragMembersInjector(desCryptoProvider, desCryptoMobProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(ContactUsFrag instance) {
    injectDesCrypto(instance, desCryptoProvider.get());
    injectDesCryptoMob(instance, desCryptoMobProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectDesCrypto(ContactUsFrag instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void injectDesCryptoMob(ContactUsFrag instance,
      DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  /**
   * Here the method is spelled injectSharedPref, unlike injectSharedpref in the consumption
   * injectors, and both write a field named sharedPref.
   */
  public static void injectSharedPref(ContactUsFrag instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
