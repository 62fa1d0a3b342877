/*
 * Wires HowEarnElectricSmilesAcitivity into dagger-android: its class keys a map entry pointing to
 * the nested factory, which builds an @ActivityScope Subcomponent from AppModule,
 * ViewBindingModule and ViewModelBindingModule each time an instance is injected.
 */
package app.di;

import app.di.fragment.modules.ActivityScope;
import app.di.fragment.modules.AppModule;
import app.di.fragment.modules.ViewBindingModule;
import app.di.fragment.modules.ViewModelBindingModule;
import com.ixvirel.adanielectricity.ui.main.electrismile.HowEarnElectricSmilesAcitivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HowEarnSmilesActivitySubcomponent.Subcomponent.class)
public abstract class HowEarnSmilesActivitySubcomponent {
    private HowEarnSmilesActivitySubcomponent() {
    }

    @Binds
    @ClassKey(HowEarnElectricSmilesAcitivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> injectorFactory(Subcomponent.Builder builder);

    @ActivityScope
    @dagger.Subcomponent(modules = {AppModule.class, ViewBindingModule.class, ViewModelBindingModule.class})
    public interface Subcomponent extends AndroidInjector<HowEarnElectricSmilesAcitivity> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<HowEarnElectricSmilesAcitivity> {
        }
    }
}
