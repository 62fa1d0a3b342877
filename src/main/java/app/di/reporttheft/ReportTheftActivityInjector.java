/*
 * Fills a ReportTheftActivity's dependencies from Dagger providers. The inherited android injector
 * and session manager go first through the base-class injectors. They are followed by the
 * activity's ProviderFactory, its Glide RequestManager and an AccountSession stored in a field
 * named viewModel. Providers are held from construction and queried only in injectMembers, once
 * each per call. The static helpers each perform one direct assignment, so the target fields must
 * be public.
 */
package app.di.reporttheft;

import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.guest.reporttheft.ReportTheftActivity;

import app.factory.ProviderFactory;
import app.state.BaseActivityMembersInjector;
import app.di.session.SessionManager;
import app.ui.guest.inject.AccountSession;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ReportTheftActivityInjector implements MembersInjector<ReportTheftActivity> {

    private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

    private final Provider<SessionManager> sessionManager;

    private final Provider<ProviderFactory> providerFactory;

    private final Provider<RequestManager> requestManager;

    /**
     * The activity field it fills is viewModel, so that field's type must be AccountSession or a
     * supertype.
     */
    private final Provider<AccountSession> viewModel;

    /**
     * Six providers are stored without being called.
     */
    public ReportTheftActivityInjector(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<SessionManager> sessionManagerProvider, Provider<ProviderFactory> providerFactoryProvider, Provider<RequestManager> requestManagerProvider, Provider<AccountSession> viewModelProvider) {
        this.supportFragmentInjector = supportFragmentInjectorProvider;
        this.frameworkFragmentInjector = frameworkFragmentInjectorProvider;
        this.sessionManager = sessionManagerProvider;
        this.providerFactory = providerFactoryProvider;
        this.requestManager = requestManagerProvider;
        this.viewModel = viewModelProvider;
    }

    /**
     * Equivalent to the constructor, returning the injector through its MembersInjector interface.
     */
    public static MembersInjector<ReportTheftActivity> create(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<SessionManager> sessionManagerProvider, Provider<ProviderFactory> providerFactoryProvider, Provider<RequestManager> requestManagerProvider, Provider<AccountSession> viewModelProvider) {
        return new ReportTheftActivityInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, providerFactoryProvider, requestManagerProvider, viewModelProvider);
    }

    public static void injectProviderFactory(ReportTheftActivity instance, ProviderFactory providerFactory) {
        instance.providerFactory = providerFactory;
    }

    /**
     * The RequestManager is stored as given; this class does no Glide setup.
     */
    public static void injectRequestManager(ReportTheftActivity instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    /**
     * Writes the AccountSession with no null check, replacing any earlier value.
     */
    public static void injectViewModel(ReportTheftActivity instance, AccountSession viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Any provider exception stops injection at that point: a failing RequestManager provider, for
     * example, leaves providerFactory set but viewModel unset. Running it again reassigns every
     * field.
     */
    @Override
    public void injectMembers(ReportTheftActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.supportFragmentInjector.get());
        BaseActivityMembersInjector.injectSessionManager(instance, this.sessionManager.get());
        injectProviderFactory(instance, this.providerFactory.get());
        injectRequestManager(instance, this.requestManager.get());
        injectViewModel(instance, this.viewModel.get());
    }
}
