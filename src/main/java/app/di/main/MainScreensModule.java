package app.di.main;

import app.di.fragment.modules.ActivityScope;
import app.di.fragment.modules.ViewBindingModule;
import com.ixvirel.adanielectricity.ui.main.CameraPreviewActivity;
import com.ixvirel.adanielectricity.ui.main.billing.ChangeLanguageActivity;
import com.ixvirel.adanielectricity.ui.main.complaints.SubCAListActivity;
import com.ixvirel.adanielectricity.ui.main.electrismile.ElectricSmileActivity;
import com.ixvirel.adanielectricity.ui.main.myaccount.NotificationActivity;

import app.di.fragment.modules.AppModule;
import app.di.fragment.modules.ViewModelBindingModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Injectors of the main screens that have no subcomponent module of their own. */
@Module
public abstract class MainScreensModule {

    @ContributesAndroidInjector(modules = {AppModule.class, ViewModelBindingModule.class})
    abstract CameraPreviewActivity cameraPreviewActivity();

    @ContributesAndroidInjector(modules = {AppModule.class, ViewModelBindingModule.class})
    abstract ChangeLanguageActivity changeLanguageActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {AppModule.class, ViewBindingModule.class, ViewModelBindingModule.class})
    abstract ElectricSmileActivity electricSmileActivity();

    @ContributesAndroidInjector
    abstract NotificationActivity notificationActivity();

    @ContributesAndroidInjector
    abstract SubCAListActivity subCAListActivity();
}
