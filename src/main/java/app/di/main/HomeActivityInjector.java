/*
 * Supplies a HomeActivity with its dependencies from Dagger providers. Only injectMembers calls
 * the providers, once each per call, so the scoping of each binding decides whether instances are
 * shared. The inherited android injector and session manager are set first through the base-class
 * injectors. Four activity fields follow through the static helpers here, each of which does a
 * single direct public-field assignment. Unlike the OTP and bill pay injectors, providerFactory
 * here is the concrete ProviderFactory type, and a Glide RequestManager is also supplied.
 */
package app.di.main;

import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.main.HomeActivity;

import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.di.session.SessionManager;
import app.factory.ProviderFactory;
import app.state.BaseActivityMembersInjector;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HomeActivityInjector implements MembersInjector<HomeActivity> {

    private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

    private final Provider<SessionManager> sessionManager;

    private final Provider<ProviderFactory> providerFactory;

    /**
     * The instance returned here is what the activity gets for Glide image requests; this class
     * adds no lifecycle handling of its own.
     */
    private final Provider<RequestManager> requestManager;

    private final Provider<SharedPref> sharedPref;

    private final Provider<DesCryptoMob> desCryptoMob;

    /**
     * Providers are stored as given; none is called until injectMembers.
     */
    public HomeActivityInjector(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<SessionManager> sessionManagerProvider, Provider<ProviderFactory> providerFactoryProvider, Provider<RequestManager> requestManagerProvider, Provider<SharedPref> sharedPrefProvider, Provider<DesCryptoMob> desCryptoMobProvider) {
        this.supportFragmentInjector = supportFragmentInjectorProvider;
        this.frameworkFragmentInjector = frameworkFragmentInjectorProvider;
        this.sessionManager = sessionManagerProvider;
        this.providerFactory = providerFactoryProvider;
        this.requestManager = requestManagerProvider;
        this.sharedPref = sharedPrefProvider;
        this.desCryptoMob = desCryptoMobProvider;
    }

    public static MembersInjector<HomeActivity> create(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<SessionManager> sessionManagerProvider, Provider<ProviderFactory> providerFactoryProvider, Provider<RequestManager> requestManagerProvider, Provider<SharedPref> sharedPrefProvider, Provider<DesCryptoMob> desCryptoMobProvider) {
        return new HomeActivityInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, providerFactoryProvider, requestManagerProvider, sharedPrefProvider, desCryptoMobProvider);
    }

    public static void injectDesCryptoMob(HomeActivity instance, DesCryptoMob desCryptoMob) {
        instance.desCryptoMob = desCryptoMob;
    }

    /**
     * Takes the concrete ProviderFactory, so a plain ViewModelProvider.Factory can't be passed
     * here.
     */
    public static void injectProviderFactory(HomeActivity instance, ProviderFactory providerFactory) {
        instance.providerFactory = providerFactory;
    }

    public static void injectRequestManager(HomeActivity instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectSharedPref(HomeActivity instance, SharedPref sharedPref) {
        instance.sharedPref = sharedPref;
    }

    /**
     * If a provider throws, earlier fields stay set and later ones keep their prior value: a
     * failing RequestManager provider leaves providerFactory set but sharedPref and desCryptoMob
     * untouched. A second call replaces every field with fresh provider results.
     */
    @Override
    public void injectMembers(HomeActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.supportFragmentInjector.get());
        BaseActivityMembersInjector.injectSessionManager(instance, this.sessionManager.get());
        injectProviderFactory(instance, this.providerFactory.get());
        injectRequestManager(instance, this.requestManager.get());
        injectSharedPref(instance, this.sharedPref.get());
        injectDesCryptoMob(instance, this.desCryptoMob.get());
    }
}
