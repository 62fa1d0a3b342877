/*
 * Has Dagger generate the app-feedback activity's injector subcomponent with the app and ViewModel
 * binding modules. Its ActivityScope bindings live as long as one activity instance.
 */
package app.feedback.inject;

import com.ixvirel.adanielectricity.ui.main.myaccount.appfeedback.AppFeedbackActivity;

import app.di.fragment.modules.ActivityScope;
import app.di.fragment.modules.AppModule;
import app.di.fragment.modules.ViewModelBindingModule;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** The app-feedback screen's injector, on the main screens' server module as HomeActivity's. */
@Module
public abstract class AppFeedbackActivityModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = {AppModule.class, ViewModelBindingModule.class})
    abstract AppFeedbackActivity appFeedbackActivity();
}
