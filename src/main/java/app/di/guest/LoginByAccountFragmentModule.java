/*
 * Registers a dagger.android injector for LoginByAccountFragment by placing its subcomponent
 * factory in the class-keyed injector map, where injection of that fragment looks it up.
 */
package app.di.guest;

import com.ixvirel.adanielectricity.ui.guest.fragments.LoginByAccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {LoginByAccountFragmentModule.LoginByAccountFragmentSubcomponent.class})
public abstract class LoginByAccountFragmentModule {
    private LoginByAccountFragmentModule() {
    }

    @Binds
    @ClassKey(LoginByAccountFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindLoginByAccountFragmentInjector(LoginByAccountFragmentSubcomponent.Builder builder);

    // No scope or modules are declared, so LoginByAccountFragment draws only on bindings from the
    // parent component.
    @Subcomponent
    public interface LoginByAccountFragmentSubcomponent extends AndroidInjector<LoginByAccountFragment> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<LoginByAccountFragment> {
        }
    }
}
