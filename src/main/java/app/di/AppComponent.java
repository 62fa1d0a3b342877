package app.di;

import android.app.Application;

import com.ixvirel.adanielectricity.BaseApplication;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The root graph: app-wide bindings and the injector of every activity, fragment and service in
 * the build.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        BackgroundSyncSubcomponent.class,
        BillingActivityModule.class,
        HomeActivitySubcomponent.class,
        app.di.main.MainScreensModule.class,
        SplashActivityModule.class,
        WelcomeActivityModule.class,
})
public interface AppComponent extends AndroidInjector<BaseApplication> {

    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Application application);
    }
}
