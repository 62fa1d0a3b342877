/*
 * Prepares a NotificationActivity by filling three fields through three injectors: the
 * support-fragment dispatcher through the DaggerAppCompatActivity injector, the session manager
 * through BaseActivityMembersInjector, and the activity's own NotificationDao through this class.
 * injectMembers fetches one value from each provider it uses and delegates to the injector that
 * owns that field. The two base-class fields are set before the activity's own field.
 */
package app.myaccount.directions;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.main.myaccount.NotificationActivity;

import app.di.session.SessionManager;
import app.notification.dao.NotificationDao;
import app.state.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationActivityInjector implements MembersInjector<NotificationActivity> {
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<NotificationDao> notificationDaoProvider;
    /**
     * Supplies the support-fragment dispatcher, which is injected as the activity's
     * AndroidInjector through the DaggerAppCompatActivity injector.
     */
    private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    /**
     * Accepts providers in the order support dispatcher, framework dispatcher, session manager,
     * DAO; create forwards them unchanged.
     */
    public NotificationActivityInjector(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
                                        Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
                                        Provider<SessionManager> sessionManagerProvider,
                                        Provider<NotificationDao> notificationDaoProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.notificationDaoProvider = notificationDaoProvider;
    }

    public static MembersInjector<NotificationActivity> create(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<SessionManager> sessionManagerProvider, Provider<NotificationDao> notificationDaoProvider) {
        return new NotificationActivityInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, notificationDaoProvider);
    }

    public static void injectNotificationDao(NotificationActivity notificationActivity, NotificationDao notificationDao) {
        notificationActivity.notificationDao = notificationDao;
    }

    @Override
    public void injectMembers(NotificationActivity notificationActivity) {
        // Delegates to the library's injector, so this base-class field is set the same way a
        // plain DaggerAppCompatActivity would receive it.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(notificationActivity, this.supportFragmentInjectorProvider.get());
        // Writes the session manager through the base activity's static setter rather than
        // assigning the field here.
        BaseActivityMembersInjector.injectSessionManager(notificationActivity, this.sessionManagerProvider.get());
        // The activity's own field is set last, after both base-class fields are in place.
        injectNotificationDao(notificationActivity, this.notificationDaoProvider.get());
    }
}
