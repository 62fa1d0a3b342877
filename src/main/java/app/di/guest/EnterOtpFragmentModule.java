/*
 * Maps EnterOtpFrag to its subcomponent factory in the dagger.android injector map, so injecting
 * that fragment makes a new subcomponent for it.
 */
package app.di.guest;

import com.ixvirel.adanielectricity.ui.guest.fragments.EnterOtpFrag;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {EnterOtpFragmentModule.EnterOtpFragmentSubcomponent.class})
public abstract class EnterOtpFragmentModule {
    private EnterOtpFragmentModule() {
    }

    @Binds
    @ClassKey(EnterOtpFrag.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindEnterOtpFragmentInjector(EnterOtpFragmentSubcomponent.Builder builder);

    // Unscoped and without modules, so every dependency of EnterOtpFrag must be bound in the
    // parent component.
    @Subcomponent
    public interface EnterOtpFragmentSubcomponent extends AndroidInjector<EnterOtpFrag> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<EnterOtpFrag> {
        }
    }
}
