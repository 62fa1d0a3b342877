/*
 * Fills the dependency fields of a VerifyOtpActivity from a set of Dagger providers. The
 * constructor and create only store the providers, so nothing is fetched until injectMembers runs.
 * Each run of injectMembers calls get on every provider it uses exactly once, so whether the
 * activity receives a fresh or a shared object depends on how each binding is scoped. The static
 * inject helpers write one field each straight into the activity, which lives in another package,
 * so those fields must be public for the assignments to compile.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.guest.login.VerifyOtpActivity;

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

public final class VerifyOtpActivityInjector implements MembersInjector<VerifyOtpActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

    private final Provider<SessionManager> sessionManager;

    private final Provider<ViewModelProvider.Factory> providerFactory;

    private final Provider<DesCrypto> desCrypto;

    private final Provider<DesCryptoMob> desCryptoMob;

    private final Provider<SharedPref> sharedPref;

    /**
     * Keeps the providers as given without calling any of them, so building the injector creates
     * no dependency objects and can happen before any activity exists.
     */
    public VerifyOtpActivityInjector(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<SessionManager> sessionManagerProvider, Provider<ViewModelProvider.Factory> providerFactoryProvider, Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedprefProvider) {
        this.supportFragmentInjector = supportFragmentInjectorProvider;
        this.frameworkFragmentInjector = frameworkFragmentInjectorProvider;
        this.sessionManager = sessionManagerProvider;
        this.providerFactory = providerFactoryProvider;
        this.desCrypto = desCryptoProvider;
        this.desCryptoMob = desCryptoMobProvider;
        this.sharedPref = sharedprefProvider;
    }

    /**
     * Static factory equivalent to the constructor; the result is typed as the MembersInjector
     * interface, so callers only see injectMembers.
     */
    public static MembersInjector<VerifyOtpActivity> create(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<SessionManager> sessionManagerProvider, Provider<ViewModelProvider.Factory> providerFactoryProvider, Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedprefProvider) {
        return new VerifyOtpActivityInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, providerFactoryProvider, desCryptoProvider, desCryptoMobProvider, sharedprefProvider);
    }

    /**
     * Assigns the field directly with no null check, so a null argument is stored as is.
     */
    public static void injectDesCrypto(VerifyOtpActivity instance, DesCrypto desCrypto) {
        instance.desCrypto = desCrypto;
    }

    public static void injectDesCryptoMob(VerifyOtpActivity instance, DesCryptoMob desCryptoMob) {
        instance.desCryptoMob = desCryptoMob;
    }

    /**
     * The activity receives the library ViewModelProvider.Factory interface here, so any factory
     * implementation bound to that type can be passed in.
     */
    public static void injectProviderFactory(VerifyOtpActivity instance, ViewModelProvider.Factory providerFactory) {
        instance.providerFactory = providerFactory;
    }

    /**
     * Callable on its own, so one field can be replaced after injectMembers without re-running the
     * other assignments.
     */
    public static void injectSharedPref(VerifyOtpActivity instance, SharedPref sharedpref) {
        instance.sharedPref = sharedpref;
    }

    /**
     * Inherited members come first: the android injector of DaggerAppCompatActivity, then
     * the session manager for BaseActivity. This activity's own fields follow. If a provider
     * throws, every field after it stays unset, while the ones before it are already assigned.
     */
    @Override
    public void injectMembers(VerifyOtpActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.supportFragmentInjector.get());
        BaseActivityMembersInjector.injectSessionManager(instance, this.sessionManager.get());
        injectProviderFactory(instance, this.providerFactory.get());
        injectDesCrypto(instance, this.desCrypto.get());
        injectDesCryptoMob(instance, this.desCryptoMob.get());
        injectSharedPref(instance, this.sharedPref.get());
    }
}
