/*
 * Wires a PaymentGatewayActivity in layers. First comes the fragment injector its
 * DaggerAppCompatActivity base needs, then the session manager declared on the app's base
 * activity, then four fields declared by the activity itself. Supertype fields are written through
 * the static helpers of the supertype injectors, so this class's own setters touch only
 * PaymentGatewayActivity's fields. Values are fetched from their providers at the moment
 * injectMembers runs, not when the injector is built, so one injector instance serves every
 * activity instance.
 */
package app.payment.gateway;

import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.main.payment.PaymentGatewayActivity;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.di.session.SessionManager;
import app.state.BaseActivityMembersInjector;
import app.factory.ProviderFactory;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class PaymentGatewayActivityInjector implements MembersInjector<PaymentGatewayActivity> {
    /**
     * Supplies the DispatchingAndroidInjector stored on the DaggerAppCompatActivity base, which
     * that base hands to fragments that ask the activity for their injector.
     */
    private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    /**
     * Feeds a field declared on the base activity; it is set through BaseActivityMembersInjector
     * rather than through a setter in this class.
     */
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<SharedPref> sharedPrefProvider;
    private final Provider<ProviderFactory> providerFactoryProvider;
    private final Provider<DesCrypto> desCryptoProvider;
    private final Provider<DesCryptoMob> desCryptoMobProvider;

    /**
     * Only stores the providers; no value is requested here, so building the injector does not
     * require any graph object to be ready yet.
     */
    public PaymentGatewayActivityInjector(
            Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<SharedPref> sharedPrefProvider,
            Provider<ProviderFactory> providerFactoryProvider,
            Provider<DesCrypto> desCryptoProvider,
            Provider<DesCryptoMob> desCryptoMobProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.sharedPrefProvider = sharedPrefProvider;
        this.providerFactoryProvider = providerFactoryProvider;
        this.desCryptoProvider = desCryptoProvider;
        this.desCryptoMobProvider = desCryptoMobProvider;
    }

    public static MembersInjector<PaymentGatewayActivity> create(
            Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<SharedPref> sharedPrefProvider,
            Provider<ProviderFactory> providerFactoryProvider,
            Provider<DesCrypto> desCryptoProvider,
            Provider<DesCryptoMob> desCryptoMobProvider) {
        return new PaymentGatewayActivityInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                sessionManagerProvider,
                sharedPrefProvider,
                providerFactoryProvider,
                desCryptoProvider,
                desCryptoMobProvider);
    }

    public static void injectDesCrypto(PaymentGatewayActivity paymentGatewayActivity, DesCrypto desCrypto) {
        paymentGatewayActivity.desCrypto = desCrypto;
    }

    public static void injectDesCryptoMob(PaymentGatewayActivity paymentGatewayActivity, DesCryptoMob desCryptoMob) {
        paymentGatewayActivity.desCryptoMob = desCryptoMob;
    }

    /**
     * Assigns directly, so providerFactory must be public on the activity; calling it again simply
     * overwrites the field.
     */
    public static void injectProviderFactory(PaymentGatewayActivity paymentGatewayActivity, ProviderFactory providerFactory) {
        paymentGatewayActivity.providerFactory = providerFactory;
    }

    public static void injectSharedPref(PaymentGatewayActivity paymentGatewayActivity, SharedPref sharedPref) {
        paymentGatewayActivity.sharedPref = sharedPref;
    }

    @Override
    public void injectMembers(PaymentGatewayActivity paymentGatewayActivity) {
        // Supertype fields are set first: the DaggerAppCompatActivity injector, then
        // the base activity's session manager, then this class's own fields. Keeping this order
        // means base-class state is in place before subclass fields are set.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(paymentGatewayActivity, this.supportFragmentInjectorProvider.get());
        // Uses the base injector's static helper so that the session manager field is set the same
        // way for every activity built on that base.
        BaseActivityMembersInjector.injectSessionManager(paymentGatewayActivity, this.sessionManagerProvider.get());
        // From here on, only fields declared by PaymentGatewayActivity are written, each from its
        // own provider lookup.
        injectSharedPref(paymentGatewayActivity, this.sharedPrefProvider.get());
        injectProviderFactory(paymentGatewayActivity, this.providerFactoryProvider.get());
        injectDesCrypto(paymentGatewayActivity, this.desCryptoProvider.get());
        injectDesCryptoMob(paymentGatewayActivity, this.desCryptoMobProvider.get());
    }
}
