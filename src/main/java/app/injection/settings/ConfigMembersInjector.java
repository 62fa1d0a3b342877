package app.injection.settings;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;

import g.g_2;

/**
 * Fills a Config with three values, calling get on each source every time a runs, in field order.
 * Config is in this package, so its fields need at least package access. The setters store null as
 * given.
 */
public final class ConfigMembersInjector implements g_2<Config> {
  private final n.a.c_2<DesCrypto> desCrypto;

  private final n.a.c_2<DesCryptoMob> desCryptoMob;

  private final n.a.c_2<SharedPref> sharedPref;

  public ConfigMembersInjector(n.a.c_2<DesCrypto> desCryptoProvider,
      n.a.c_2<DesCryptoMob> desCryptoMobProvider, n.a.c_2<SharedPref> sharedPrefProvider) {
    this.desCrypto = desCryptoProvider;
    this.desCryptoMob = desCryptoMobProvider;
    this.sharedPref = sharedPrefProvider;
  }

  public static g_2<Config> create(n.a.c_2<DesCrypto> desCryptoProvider,
      n.a.c_2<DesCryptoMob> desCryptoMobProvider, n.a.c_2<SharedPref> sharedPrefProvider) {
    return new ConfigMembersInjector(desCryptoProvider, desCryptoMobProvider, sharedPrefProvider);
  }

  public static void setDesCrypto(Config instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void setDesCryptoMob(Config instance, DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  public static void setSharedPref(Config instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  @Override
  public void a(Config instance) {
    // If a get throws here, the fields set before it stay set.
    setDesCrypto(instance, desCrypto.get());
    setDesCryptoMob(instance, desCryptoMob.get());
    setSharedPref(instance, sharedPref.get());
  }
}
