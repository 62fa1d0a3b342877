/*
 * Supplies AppConfig to the graph by delegating each get() to the module's provideConfig; no
 * instance is kept between calls.
 */
package app.di;

import app.config.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<AppConfig> {

    private final AppModule module;

    public ConfigFactory(AppModule module) {
        this.module = module;
    }

    public static ConfigFactory create(AppModule module) {
        return new ConfigFactory(module);
    }

    /**
     * Static, so code that already holds the module can get the config without a Provider; a null
     * config throws NullPointerException.
     */
    public static AppConfig provideConfig(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppConfig get() {
        return provideConfig(module);
    }
}
