package app.injection.settings;

import android.content.SharedPreferences;

import app.bottomnav.DesCrypto;

import g.g_2;

/**
 * Fills a SecurePrefs with desCrypto and sharedPref. SecurePrefs is in this package, so its fields
 * need only package access. Values are read in a, not at construction.
 */
public final class SecurePrefsMembersInjector implements g_2<SecurePrefs> {
  private final n.a.c_2<DesCrypto> desCrypto;

  private final n.a.c_2<SharedPreferences> sharedPref;

  public SecurePrefsMembersInjector(n.a.c_2<DesCrypto> desCryptoProvider,
      n.a.c_2<SharedPreferences> sharedPrefProvider) {
    this.desCrypto = desCryptoProvider;
    this.sharedPref = sharedPrefProvider;
  }

  public static g_2<SecurePrefs> create(n.a.c_2<DesCrypto> desCryptoProvider,
      n.a.c_2<SharedPreferences> sharedPrefProvider) {
    return new SecurePrefsMembersInjector(desCryptoProvider, sharedPrefProvider);
  }

  public static void setDesCrypto(SecurePrefs instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void setSharedPref(SecurePrefs instance, SharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }

  @Override
  public void a(SecurePrefs instance) {
    setDesCrypto(instance, desCrypto.get());
    setSharedPref(instance, sharedPref.get());
  }
}
