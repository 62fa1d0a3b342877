/*
 * Registers GreenFAQActivity with dagger-android: the nested factory is mapped under the activity
 * class, and each injection builds an @ActivityScope Subcomponent from the app, view-binding and
 * view-model-binding modules of app.di.fragment.modules.
 */
package app.di;

import app.di.fragment.modules.ActivityScope;
import app.di.fragment.modules.AppModule;
import app.di.fragment.modules.ViewBindingModule;
import app.di.fragment.modules.ViewModelBindingModule;
import com.ixvirel.adanielectricity.ui.main.GreenFAQActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GreenFaqActivitySubcomponent.Subcomponent.class)
public abstract class GreenFaqActivitySubcomponent {
    private GreenFaqActivitySubcomponent() {
    }

    @Binds
    @ClassKey(GreenFAQActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> injectorFactory(Subcomponent.Builder builder);

    /**
     * Scoped bindings live as long as one subcomponent, which is one injection, so two
     * GreenFAQActivity instances never share them.
     */
    @ActivityScope
    @dagger.Subcomponent(modules = {AppModule.class, ViewBindingModule.class, ViewModelBindingModule.class})
    public interface Subcomponent extends AndroidInjector<GreenFAQActivity> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<GreenFAQActivity> {
        }
    }
}
