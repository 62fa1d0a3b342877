/*
 * Sets three fields of a Config, desCrypto, desCryptoMob and sharedPref, from providers kept by
 * the constructor and create. Nothing is fetched until injectMembers, which asks each provider
 * once per call in that order and writes each value through the matching static setter.
 */
package app.injection.settings;

import javax.inject.Provider;
import dagger.MembersInjector;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;


public final class ConfigMembersInjector implements MembersInjector<Config> {
  private final Provider<DesCrypto> desCrypto;

  private final Provider<DesCryptoMob> desCryptoMob;

  private final Provider<SharedPref> sharedPref;

  public ConfigMembersInjector(Provider<DesCrypto> desCryptoProvider,
      Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider) {
    this.desCrypto = desCryptoProvider;
    this.desCryptoMob = desCryptoMobProvider;
    this.sharedPref = sharedPrefProvider;
  }

  public static MembersInjector<Config> create(Provider<DesCrypto> desCryptoProvider,
      Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider) {
    return new ConfigMembersInjector(desCryptoProvider, desCryptoMobProvider, sharedPrefProvider);
  }

  /**
   * Plain field writes with no check, so a null is stored as given.
   */
  public static void setDesCrypto(Config instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void setDesCryptoMob(Config instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void setSharedPref(Config instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  /**
   * Calling it again on the same Config fetches all three values again and overwrites the fields.
   */
  @Override
  public void injectMembers(Config instance) {
    setDesCrypto(instance, desCrypto.get());
    setDesCryptoMob(instance, desCryptoMob.get());
    setSharedPref(instance, sharedPref.get());
  }
}
