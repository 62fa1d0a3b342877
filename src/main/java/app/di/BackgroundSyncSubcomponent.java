/*
 * Wires BackgroundSync into dagger-android: the Builder factory goes into the class-keyed injector
 * map, and each injection of a BackgroundSync creates a new Subcomponent whose bindings come from
 * the imported AppModule.
 */
package app.di;

import app.di.fragment.modules.AppModule;
import com.ixvirel.adanielectricity.services.BackgroundSync;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BackgroundSyncSubcomponent.Subcomponent.class)
public abstract class BackgroundSyncSubcomponent {
    private BackgroundSyncSubcomponent() {
    }

    @Binds
    @ClassKey(BackgroundSync.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> injectorFactory(Subcomponent.Builder builder);

    /**
     * No scope; the main screens' server module gives it the service it refreshes the caches from.
     */
    @dagger.Subcomponent(modules = AppModule.class)
    public interface Subcomponent extends AndroidInjector<BackgroundSync> {
        /**
         * create(instance) is inherited from AndroidInjector.Factory; Dagger generates the
         * implementation that the map entry above hands out.
         */
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<BackgroundSync> {
        }
    }
}
