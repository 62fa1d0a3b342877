package app.di.main;

import com.ixvirel.adanielectricity.ui.main.myaccount.NotificationActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Injectors of the main screens that have no subcomponent module of their own. */
@Module
public abstract class MainScreensModule {

    @ContributesAndroidInjector
    abstract NotificationActivity notificationActivity();
}
