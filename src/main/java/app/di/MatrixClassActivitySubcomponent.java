/*
 * Makes MatrixClassActivity injectable through dagger-android by binding its Subcomponent factory
 * into the class-keyed injector map; injected fields come from the app, view-binding and
 * view-model-binding modules.
 */
package app.di;

import app.di.fragment.modules.ActivityScope;
import app.di.fragment.modules.AppModule;
import app.di.fragment.modules.ViewBindingModule;
import app.di.fragment.modules.ViewModelBindingModule;
import com.ixvirel.adanielectricity.ui.main.contactus.MatrixClassActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MatrixClassActivitySubcomponent.Subcomponent.class)
public abstract class MatrixClassActivitySubcomponent {
    private MatrixClassActivitySubcomponent() {
    }

    @Binds
    @ClassKey(MatrixClassActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> injectorFactory(Subcomponent.Builder builder);

    @ActivityScope
    @dagger.Subcomponent(modules = {AppModule.class, ViewBindingModule.class, ViewModelBindingModule.class})
    public interface Subcomponent extends AndroidInjector<MatrixClassActivity> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<MatrixClassActivity> {
        }
    }
}
