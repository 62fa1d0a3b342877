/*
 * Binds an injector factory for the linked-mobile fragment into the class-keyed map that Android
 * injection uses.
 */
package app.di.fragment.modules;

import com.ixvirel.adanielectricity.ui.main.myaccount.LinkedMobileFrag;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LinkedMobileModule.Subcomponent.class)
public abstract class LinkedMobileModule {

    private LinkedMobileModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(LinkedMobileFrag.class)
    public abstract AndroidInjector.Factory<?>
    bindInjectorFactory(Subcomponent.Builder builder);

    /**
     * Extends AndroidInjector for this one fragment type, so the injector it yields accepts only
     * that fragment.
     */
    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<LinkedMobileFrag> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<LinkedMobileFrag> {
        }
    }
}
