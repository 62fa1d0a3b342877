/*
 * Sets the mobile crypto helper and shared preferences on a PaymentSelectionFrag from Dagger
 * providers. The constructor and create only keep the providers. injectMembers resolves both at
 * call time and writes them through the static setters.
 */
package app.payment.gateway;

import com.ixvirel.adanielectricity.ui.main.payment.PaymentSelectionFrag;

import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaymentSelectionFragInjector implements MembersInjector<PaymentSelectionFrag> {
    private final Provider<DesCryptoMob> desCryptoMobProvider;
    private final Provider<SharedPref> sharedPrefProvider;

    public PaymentSelectionFragInjector(Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider) {
        this.desCryptoMobProvider = desCryptoMobProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static MembersInjector<PaymentSelectionFrag> create(Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider) {
        return new PaymentSelectionFragInjector(desCryptoMobProvider, sharedPrefProvider);
    }

    /**
     * Direct public field write; a null value is stored without complaint.
     */
    public static void injectDesCryptoMob(PaymentSelectionFrag paymentSelectionFrag, DesCryptoMob desCryptoMob) {
        paymentSelectionFrag.desCryptoMob = desCryptoMob;
    }

    public static void injectSharedPref(PaymentSelectionFrag paymentSelectionFrag, SharedPref sharedPref) {
        paymentSelectionFrag.sharedPref = sharedPref;
    }

    @Override
    public void injectMembers(PaymentSelectionFrag paymentSelectionFrag) {
        // desCryptoMob is set before sharedPref, but neither setter reads the other field, so the
        // order carries no dependency.
        injectDesCryptoMob(paymentSelectionFrag, this.desCryptoMobProvider.get());
        injectSharedPref(paymentSelectionFrag, this.sharedPrefProvider.get());
    }
}
