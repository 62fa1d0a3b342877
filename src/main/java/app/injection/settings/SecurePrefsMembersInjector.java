/*
 * Sets two fields of a SecurePrefs, a DesCrypto and an Android SharedPreferences, from providers
 * kept by the constructor and create. injectMembers fetches from both on each call, desCrypto
 * first, and writes through the static setters.
 */
package app.injection.settings;

import javax.inject.Provider;
import dagger.MembersInjector;
import android.content.SharedPreferences;

import app.bottomnav.DesCrypto;


public final class SecurePrefsMembersInjector implements MembersInjector<SecurePrefs> {
  private final Provider<DesCrypto> desCrypto;

  /**
   * Holds an Android SharedPreferences provider, not the SharedPref type used by the other
   * injectors.
   */
  private final Provider<SharedPreferences> sharedPref;

  public SecurePrefsMembersInjector(Provider<DesCrypto> desCryptoProvider,
      Provider<SharedPreferences> sharedPrefProvider) {
    this.desCrypto = desCryptoProvider;
    this.sharedPref = sharedPrefProvider;
  }

  public static MembersInjector<SecurePrefs> create(Provider<DesCrypto> desCryptoProvider,
      Provider<SharedPreferences> sharedPrefProvider) {
    return new SecurePrefsMembersInjector(desCryptoProvider, sharedPrefProvider);
  }

  public static void setDesCrypto(SecurePrefs instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void setSharedPref(SecurePrefs instance, SharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }

  @Override
  public void injectMembers(SecurePrefs instance) {
    // If this get throws, sharedPref is never fetched and keeps its old value.
    setDesCrypto(instance, desCrypto.get());
    setSharedPref(instance, sharedPref.get());
  }
}
