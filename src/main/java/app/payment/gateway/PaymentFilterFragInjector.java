/*
 * Sets two crypto helpers and shared preferences on a PaymentFilterFrag, pulling each from its
 * Dagger provider only when injectMembers runs. The constructor and create take the providers in
 * the order mobile crypto, preferences, crypto. Because the three parameter types differ, a call
 * with them out of order fails to compile.
 */
package app.payment.gateway;

import com.ixvirel.adanielectricity.ui.main.payment.PaymentFilterFrag;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaymentFilterFragInjector implements MembersInjector<PaymentFilterFrag> {
    private final Provider<DesCryptoMob> desCryptoMobProvider;
    private final Provider<SharedPref> sharedPrefProvider;
    private final Provider<DesCrypto> desCryptoProvider;

    public PaymentFilterFragInjector(
            Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider, Provider<DesCrypto> desCryptoProvider) {
        this.desCryptoMobProvider = desCryptoMobProvider;
        this.sharedPrefProvider = sharedPrefProvider;
        this.desCryptoProvider = desCryptoProvider;
    }

    /**
     * Only wraps the constructor; nothing is resolved from the graph until injectMembers is called
     * on a fragment.
     */
    public static MembersInjector<PaymentFilterFrag> create(Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider, Provider<DesCrypto> desCryptoProvider) {
        return new PaymentFilterFragInjector(desCryptoMobProvider, sharedPrefProvider, desCryptoProvider);
    }

    public static void injectDesCrypto(PaymentFilterFrag paymentFilterFrag, DesCrypto desCrypto) {
        paymentFilterFrag.desCrypto = desCrypto;
    }

    public static void injectDesCryptoMob(PaymentFilterFrag paymentFilterFrag, DesCryptoMob desCryptoMob) {
        paymentFilterFrag.desCryptoMob = desCryptoMob;
    }

    public static void injectSharedPref(PaymentFilterFrag paymentFilterFrag, SharedPref sharedPref) {
        paymentFilterFrag.sharedPref = sharedPref;
    }

    @Override
    public void injectMembers(PaymentFilterFrag paymentFilterFrag) {
        // Each get() happens per call, so a fragment created later receives whatever the providers
        // yield then; a failing provider leaves the remaining fields unset.
        injectDesCryptoMob(paymentFilterFrag, this.desCryptoMobProvider.get());
        injectSharedPref(paymentFilterFrag, this.sharedPrefProvider.get());
        injectDesCrypto(paymentFilterFrag, this.desCryptoProvider.get());
    }
}
