/*
 * Supplies an AuthRepository by taking one ApiService and one SharedPref from their providers and
 * passing both to the module's provideAuthRepository. This class caches nothing, so every get call
 * asks the providers again and calls the module method again.
 */
package app.di.fragment.modules;

import app.client.core.api.ApiService;
import app.api.auth.AuthRepository;
import app.bottomnav.SharedPref;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceFactory implements Factory<AuthRepository> {
  private final AppModule module;

  private final Provider<ApiService> garrolioApiInterfaceProvider;

  private final Provider<SharedPref> sharedPreferenceProvider;

  /**
   * Keeps the providers unresolved, so building this factory requests no dependency until get
   * runs.
   */
  public DataSourceFactory(AppModule module, Provider<ApiService> garrolioApiInterfaceProvider,
      Provider<SharedPref> sharedPreferenceProvider) {
    this.module = module;
    this.garrolioApiInterfaceProvider = garrolioApiInterfaceProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public AuthRepository get() {
    return provide(module, garrolioApiInterfaceProvider.get(), sharedPreferenceProvider.get());
  }

  public static DataSourceFactory create(AppModule module,
      Provider<ApiService> garrolioApiInterfaceProvider,
      Provider<SharedPref> sharedPreferenceProvider) {
    return new DataSourceFactory(module, garrolioApiInterfaceProvider, sharedPreferenceProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies. A null returned by the module
   * throws a NullPointerException with this message and is never returned.
   */
  public static AuthRepository provide(AppModule instance, ApiService garrolioApiInterface,
      SharedPref sharedPreference) {
    return Preconditions.checkNotNull(instance.provideAuthRepository(garrolioApiInterface, sharedPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
