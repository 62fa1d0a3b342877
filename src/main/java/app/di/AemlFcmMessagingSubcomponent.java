/*
 * Registers AemlFcmMesseging with dagger-android by binding the nested subcomponent's factory into
 * the class-keyed injector map, so each injection builds a fresh unscoped subcomponent.
 */
package app.di;

import com.ixvirel.adanielectricity.util.AemlFcmMesseging;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AemlFcmMessagingSubcomponent.Subcomponent.class)
public abstract class AemlFcmMessagingSubcomponent {
    private AemlFcmMessagingSubcomponent() {
    }

    /**
     * Keyed by the concrete class; a duplicate key for that class would stop the graph from
     * building.
     */
    @Binds
    @ClassKey(AemlFcmMesseging.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> injectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<AemlFcmMesseging> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<AemlFcmMesseging> {
        }
    }
}
