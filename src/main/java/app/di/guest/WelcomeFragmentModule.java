/*
 * Registers a dagger.android injector for WelcomeFragment by putting its subcomponent factory into
 * the class-keyed injector map.
 */
package app.di.guest;

import com.ixvirel.adanielectricity.ui.guest.fragments.WelcomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {WelcomeFragmentModule.WelcomeFragmentSubcomponent.class})
public abstract class WelcomeFragmentModule {
    private WelcomeFragmentModule() {
    }

    @Binds
    @ClassKey(WelcomeFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindWelcomeFragmentInjector(WelcomeFragmentSubcomponent.Builder builder);

    // No scope or modules are declared, so WelcomeFragment receives only bindings visible from the
    // parent component.
    @Subcomponent
    public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<WelcomeFragment> {
        }
    }
}
