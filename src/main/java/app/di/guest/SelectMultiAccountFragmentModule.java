/*
 * Binds SelectMultiAccountFragment's subcomponent factory into dagger.android's class-keyed
 * injector map, so the factory is found by the fragment's exact class during injection.
 */
package app.di.guest;

import com.ixvirel.adanielectricity.ui.guest.fragments.SelectMultiAccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {SelectMultiAccountFragmentModule.SelectMultiAccountFragmentSubcomponent.class})
public abstract class SelectMultiAccountFragmentModule {
    private SelectMultiAccountFragmentModule() {
    }

    @Binds
    @ClassKey(SelectMultiAccountFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindSelectMultiAccountFragmentInjector(SelectMultiAccountFragmentSubcomponent.Builder builder);

    // Without a scope or modules, every dependency of SelectMultiAccountFragment must be
    // resolvable in the component that installs this module.
    @Subcomponent
    public interface SelectMultiAccountFragmentSubcomponent extends AndroidInjector<SelectMultiAccountFragment> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<SelectMultiAccountFragment> {
        }
    }
}
