/*
 * Lets dagger-android inject HomeActivity by mapping its class to a Subcomponent factory; the
 * subcomponent combines the app, view-binding and view-model-binding modules imported from
 * app.di.fragment.modules.
 */
package app.di;

import app.di.fragment.modules.ActivityScope;
import app.di.fragment.modules.AppModule;
import app.di.fragment.modules.ViewBindingModule;
import app.di.fragment.modules.ViewModelBindingModule;
import com.ixvirel.adanielectricity.ui.main.HomeActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeActivitySubcomponent.Subcomponent.class)
public abstract class HomeActivitySubcomponent {
    /**
     * Abstract module with a private constructor, so it is never instantiated.
     */
    private HomeActivitySubcomponent() {
    }

    @Binds
    @ClassKey(HomeActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> injectorFactory(Subcomponent.Builder builder);

    @ActivityScope
    @dagger.Subcomponent(modules = {AppModule.class, ViewBindingModule.class, ViewModelBindingModule.class})
    public interface Subcomponent extends AndroidInjector<HomeActivity> {
        // create(instance) is inherited from AndroidInjector.Factory; each call yields a new
        // @ActivityScope subcomponent for that activity.
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<HomeActivity> {
        }
    }
}
