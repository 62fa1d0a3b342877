/*
 * Adds an injector factory for the profile-editing fragment to the class-keyed map that Android
 * injection consults when that fragment asks to be injected.
 */
package app.di.fragment.modules;

import com.ixvirel.adanielectricity.ui.main.myaccount.EditProfileFrag;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditProfileModule.Subcomponent.class)
public abstract class EditProfileModule {

    private EditProfileModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditProfileFrag.class)
    public abstract AndroidInjector.Factory<?>
    bindInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<EditProfileFrag> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<EditProfileFrag> {
        }
    }
}
