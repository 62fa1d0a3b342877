/*
 * Registers a dagger.android injector keyed by SharedPref, so a SharedPref instance passed to the
 * dispatching injector has its members injected through this subcomponent.
 */
package app.di.guest;

import app.bottomnav.SharedPref;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {PreferencesModule.PreferencesSubcomponent.class})
public abstract class PreferencesModule {
    private PreferencesModule() {
    }

    @Binds
    @ClassKey(SharedPref.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindPreferencesInjector(PreferencesSubcomponent.Builder builder);

    // With no scope or modules, the subcomponent resolves SharedPref's dependencies only from
    // bindings of its parent.
    @Subcomponent
    public interface PreferencesSubcomponent extends AndroidInjector<SharedPref> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<SharedPref> {
        }
    }
}
