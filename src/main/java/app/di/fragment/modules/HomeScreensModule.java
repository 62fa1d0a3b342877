/*
 * Registers ContactUsFrag and OnlineServicesFragment for injection from the activity graph that
 * includes this module through ViewBindingModule.
 */
package app.di.fragment.modules;

import com.ixvirel.adanielectricity.ui.main.contactus.ContactUsFrag;
import com.ixvirel.adanielectricity.ui.main.onlineservices.OnlineServicesFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Injectors of the home tab's screens that have no contributor module of their own. */
@Module
public abstract class HomeScreensModule {

    @ContributesAndroidInjector
    abstract ContactUsFrag contactUsFrag();

    @ContributesAndroidInjector
    abstract OnlineServicesFragment onlineServicesFragment();
}
