/*
 * Lets the messaging-service fragment be injected by binding its subcomponent factory under its
 * class in the multibound injector map.
 */
package app.di.fragment.modules;

import com.ixvirel.adanielectricity.ui.main.myaccount.WhatsAppServiceFragment;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WhatsAppServiceModule.Subcomponent.class)
public abstract class WhatsAppServiceModule {

    private WhatsAppServiceModule() {
    }

    /**
     * The parameter type is qualified with the module name, which resolves to the same nested
     * Builder as the unqualified form used elsewhere.
     */
    @Binds
    @IntoMap
    @ClassKey(WhatsAppServiceFragment.class)
    public abstract AndroidInjector.Factory<?>
    bindInjectorFactory(WhatsAppServiceModule.Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<WhatsAppServiceFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<WhatsAppServiceFragment> {
        }
    }

}
