/*
 * Assembles a PrimaryRepository from six dependencies: the network service, the account properties
 * DAO, two crypto helpers, the session manager and shared preferences. get pulls one instance from
 * each provider and forwards them in a fixed order to the module's providePrimaryRepository. The
 * static provide method does the same for callers that already hold the instances. Nothing is
 * cached here, so every get call reaches the module method again.
 */
package app.di.fragment.modules;

import app.account.db.AccountPropertiesDao;
import app.client.core.network.service.MainService;
import app.dao.factory.PrimaryRepository;
import app.di.session.SessionManager;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProvidesFactory implements Factory<PrimaryRepository> {
  private final AppModule module;

  private final Provider<MainService> mainServiceProvider;

  private final Provider<AccountPropertiesDao> accountPropertiesDaoProvider;

  private final Provider<DesCrypto> tripleDESCryptoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DesCryptoMob> tripleDESCryptoMobProvider;

  private final Provider<SharedPref> sharedPreferenceProvider;

  /**
   * Stores providers rather than instances, so constructing the factory resolves none of the six
   * dependencies. They are requested only when get runs.
   */
  public ServiceProvidesFactory(AppModule module, Provider<MainService> mainServiceProvider,
      Provider<AccountPropertiesDao> accountPropertiesDaoProvider,
      Provider<DesCrypto> tripleDESCryptoProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<DesCryptoMob> tripleDESCryptoMobProvider,
      Provider<SharedPref> sharedPreferenceProvider) {
    this.module = module;
    this.mainServiceProvider = mainServiceProvider;
    this.accountPropertiesDaoProvider = accountPropertiesDaoProvider;
    this.tripleDESCryptoProvider = tripleDESCryptoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.tripleDESCryptoMobProvider = tripleDESCryptoMobProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public PrimaryRepository get() {
    // Java evaluates these arguments left to right, so the providers are asked in parameter order.
    // A provider that throws stops the call before later providers or the module method run.
    return provide(module, mainServiceProvider.get(), accountPropertiesDaoProvider.get(), tripleDESCryptoProvider.get(), sessionManagerProvider.get(), tripleDESCryptoMobProvider.get(), sharedPreferenceProvider.get());
  }

  public static ServiceProvidesFactory create(AppModule module,
      Provider<MainService> mainServiceProvider,
      Provider<AccountPropertiesDao> accountPropertiesDaoProvider,
      Provider<DesCrypto> tripleDESCryptoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DesCryptoMob> tripleDESCryptoMobProvider,
      Provider<SharedPref> sharedPreferenceProvider) {
    return new ServiceProvidesFactory(module, mainServiceProvider, accountPropertiesDaoProvider, tripleDESCryptoProvider, sessionManagerProvider, tripleDESCryptoMobProvider, sharedPreferenceProvider);
  }

  /**
   * The argument order here must match providePrimaryRepository. A null repository from the module
   * throws a NullPointerException with the message below and is not returned.
   */
  public static PrimaryRepository provide(AppModule instance, MainService mainService,
      AccountPropertiesDao accountPropertiesDao, DesCrypto tripleDESCrypto,
      SessionManager sessionManager, DesCryptoMob tripleDESCryptoMob,
      SharedPref sharedPreference) {
    return Preconditions.checkNotNull(instance.providePrimaryRepository(mainService, accountPropertiesDao, tripleDESCrypto, sessionManager, tripleDESCryptoMob, sharedPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
