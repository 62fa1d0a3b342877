/*
 * Supplies an ApiService by calling the module's provideApiService, which takes no inputs. Every
 * get call invokes that method again. A null result raises a NullPointerException and is never
 * handed on.
 */
package app.di.fragment.modules;

import app.client.core.api.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GarrolioApiFactory implements Factory<ApiService> {
  private final AppModule module;

  public GarrolioApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiService get() {
    return provide(module);
  }

  public static GarrolioApiFactory create(AppModule module) {
    return new GarrolioApiFactory(module);
  }

  public static ApiService provide(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
