/*
 * Builds a MainService by taking a Retrofit.Builder from its provider and handing it to the
 * module's provideMainService. The provider is queried on each get call, so whether calls share a
 * builder depends on how that binding is scoped.
 */
package app.di.fragment.modules;

import app.client.core.network.service.MainService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MainServiceFactory implements Factory<MainService> {
  private final AppModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public MainServiceFactory(AppModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public MainService get() {
    return provide(module, retrofitBuilderProvider.get());
  }

  public static MainServiceFactory create(AppModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new MainServiceFactory(module, retrofitBuilderProvider);
  }

  /**
   * Rejects a null service with a NullPointerException carrying the message below.
   */
  public static MainService provide(AppModule instance, Retrofit.Builder retrofitBuilder) {
    return Preconditions.checkNotNull(instance.provideMainService(retrofitBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
