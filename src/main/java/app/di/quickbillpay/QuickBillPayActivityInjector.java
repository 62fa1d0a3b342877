/*
 * Injects a QuickBillPayActivity with the same set of dependencies as the OTP verification
 * injector: the inherited android injector and session manager, then a view-model factory, the two
 * DesCrypto types and SharedPref. Construction and create only keep references to the providers.
 * Every get happens inside injectMembers, one call per provider. The static helpers each assign
 * one public field of the activity, which lives in another package, and can be used alone to set a
 * single dependency.
 */
package app.di.quickbillpay;

import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.guest.quickbillpay.QuickBillPayActivity;

import androidx.lifecycle.ViewModelProvider;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;

import app.di.session.SessionManager;
import app.state.BaseActivityMembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class QuickBillPayActivityInjector implements MembersInjector<QuickBillPayActivity> {

    private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

    private final Provider<SessionManager> sessionManager;

    /**
     * Declared as the library ViewModelProvider.Factory interface rather than the app's
     * ProviderFactory, so any factory bound to that interface is accepted.
     */
    private final Provider<ViewModelProvider.Factory> providerFactory;

    private final Provider<DesCrypto> desCrypto;

    private final Provider<DesCryptoMob> desCryptoMob;

    private final Provider<SharedPref> sharedPref;

    /**
     * Only stores references, so a provider that would fail is not noticed until injectMembers
     * runs.
     */
    public QuickBillPayActivityInjector(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<SessionManager> sessionManagerProvider, Provider<ViewModelProvider.Factory> providerFactoryProvider, Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider) {
        this.supportFragmentInjector = supportFragmentInjectorProvider;
        this.frameworkFragmentInjector = frameworkFragmentInjectorProvider;
        this.sessionManager = sessionManagerProvider;
        this.providerFactory = providerFactoryProvider;
        this.desCrypto = desCryptoProvider;
        this.desCryptoMob = desCryptoMobProvider;
        this.sharedPref = sharedPrefProvider;
    }

    /**
     * Each call builds a separate injector; an injector holds only its providers and no
     * per-activity state, so one can serve many activities.
     */
    public static MembersInjector<QuickBillPayActivity> create(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<SessionManager> sessionManagerProvider, Provider<ViewModelProvider.Factory> providerFactoryProvider, Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider) {
        return new QuickBillPayActivityInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, providerFactoryProvider, desCryptoProvider, desCryptoMobProvider, sharedPrefProvider);
    }

    /**
     * No null check: a null argument is assigned as is.
     */
    public static void injectDesCrypto(QuickBillPayActivity instance, DesCrypto desCrypto) {
        instance.desCrypto = desCrypto;
    }

    public static void injectDesCryptoMob(QuickBillPayActivity instance, DesCryptoMob desCryptoMob) {
        instance.desCryptoMob = desCryptoMob;
    }

    /**
     * The activity's providerFactory field must be of type ViewModelProvider.Factory or a
     * supertype for this assignment to compile.
     */
    public static void injectProviderFactory(QuickBillPayActivity instance, ViewModelProvider.Factory providerFactory) {
        instance.providerFactory = providerFactory;
    }

    /**
     * Overwrites any value already in the field, so calling it after injectMembers replaces the
     * injected SharedPref.
     */
    public static void injectSharedPref(QuickBillPayActivity instance, SharedPref sharedPref) {
        instance.sharedPref = sharedPref;
    }

    /**
     * Base-class members are set before the activity's own fields: the android injector,
     * then the session manager. A provider that fails partway leaves the
     * remaining fields unassigned.
     */
    @Override
    public void injectMembers(QuickBillPayActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.supportFragmentInjector.get());
        BaseActivityMembersInjector.injectSessionManager(instance, this.sessionManager.get());
        injectProviderFactory(instance, this.providerFactory.get());
        injectDesCrypto(instance, this.desCrypto.get());
        injectDesCryptoMob(instance, this.desCryptoMob.get());
        injectSharedPref(instance, this.sharedPref.get());
    }
}
