/*
 * Sets the two inherited dependencies of a GreenFAQActivity, handing each write to the injector of
 * the class that declares the field. No activity-specific fields are assigned, so this class has
 * no static helpers of its own. The providers are only read when injectMembers runs.
 */
package app.di.main;

import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.main.GreenFAQActivity;

import app.di.session.SessionManager;
import app.state.BaseActivityMembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class GreenFAQActivityInjector implements MembersInjector<GreenFAQActivity> {

    private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

    /**
     * Read once per injectMembers call; the resulting SessionManager is handed to BaseActivity's
     * injector.
     */
    private final Provider<SessionManager> sessionManager;

    /**
     * Holds the providers unread, so constructing the injector triggers no object creation.
     */
    public GreenFAQActivityInjector(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<SessionManager> sessionManagerProvider) {
        this.supportFragmentInjector = supportFragmentInjectorProvider;
        this.frameworkFragmentInjector = frameworkFragmentInjectorProvider;
        this.sessionManager = sessionManagerProvider;
    }

    /**
     * Factory method that returns a new injector on every call, typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<GreenFAQActivity> create(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<SessionManager> sessionManagerProvider) {
        return new GreenFAQActivityInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider);
    }

    /**
     * Sets the android injector, then the session manager. Each provider
     * is asked once per call.
     */
    @Override
    public void injectMembers(GreenFAQActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.supportFragmentInjector.get());
        BaseActivityMembersInjector.injectSessionManager(instance, this.sessionManager.get());
    }
}
