/*
 * Registers an injector for CompleteProfileFragment. The @Binds method puts the subcomponent's
 * factory into dagger.android's class-keyed map, where it is looked up when a
 * CompleteProfileFragment is injected.
 */
package app.di.guest;

import com.ixvirel.adanielectricity.ui.guest.fragments.CompleteProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {CompleteProfileFragmentModule.CompleteProfileFragmentSubcomponent.class})
public abstract class CompleteProfileFragmentModule {
    private CompleteProfileFragmentModule() {
    }

    @Binds
    @ClassKey(CompleteProfileFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindCompleteProfileFragmentInjector(CompleteProfileFragmentSubcomponent.Builder builder);

    // With no scope and no modules declared, the fragment can receive only bindings visible from
    // the parent component that installs this module.
    @Subcomponent
    public interface CompleteProfileFragmentSubcomponent extends AndroidInjector<CompleteProfileFragment> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CompleteProfileFragment> {
        }
    }
}
