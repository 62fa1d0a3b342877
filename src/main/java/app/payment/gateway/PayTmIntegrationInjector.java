/*
 * Fills four fields of a PayTMIntegration object (account DAO, two crypto helpers and shared
 * preferences) from Dagger providers. The injector is built once through create with the four
 * providers, and injectMembers is then called for each target instance. At that moment it asks
 * each provider for a value and hands it to the matching static setter. The static setters can
 * also be called on their own to set a single field.
 */
package app.payment.gateway;

import com.ixvirel.adanielectricity.ui.main.payment.PayTMIntegration;

import app.account.db.MyAccountDao;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayTmIntegrationInjector implements MembersInjector<PayTMIntegration> {
    /**
     * Providers are stored rather than their values, so each injectMembers call resolves its
     * dependencies afresh; whether the same object comes back each time depends on how the binding
     * is scoped.
     */
    private final Provider<MyAccountDao> myAccountDaoProvider;
    private final Provider<DesCrypto> desCryptoProvider;
    private final Provider<DesCryptoMob> desCryptoMobProvider;
    private final Provider<SharedPref> sharedPrefProvider;

    public PayTmIntegrationInjector(
            Provider<MyAccountDao> myAccountDaoProvider,
            Provider<DesCrypto> desCryptoProvider,
            Provider<DesCryptoMob> desCryptoMobProvider,
            Provider<SharedPref> sharedPrefProvider
    ) {
        this.myAccountDaoProvider = myAccountDaoProvider;
        this.desCryptoProvider = desCryptoProvider;
        this.desCryptoMobProvider = desCryptoMobProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static MembersInjector<PayTMIntegration> create(
            Provider<MyAccountDao> myAccountDaoProvider,
            Provider<DesCrypto> desCryptoProvider,
            Provider<DesCryptoMob> desCryptoMobProvider,
            Provider<SharedPref> sharedPrefProvider
    ) {
        return new PayTmIntegrationInjector(
                myAccountDaoProvider,
                desCryptoProvider,
                desCryptoMobProvider,
                sharedPrefProvider
        );
    }

    /**
     * Writes the field directly from another package, so PayTMIntegration must keep desCrypto
     * public; there is no null check, and a null argument is stored as is.
     */
    public static void injectDesCrypto(PayTMIntegration payTMIntegration, DesCrypto desCrypto) {
        payTMIntegration.desCrypto = desCrypto;
    }

    public static void injectDesCryptoMob(PayTMIntegration payTMIntegration, DesCryptoMob desCryptoMob) {
        payTMIntegration.desCryptoMob = desCryptoMob;
    }

    public static void injectMyAccountDao(PayTMIntegration payTMIntegration, MyAccountDao myAccountDao) {
        payTMIntegration.myAccountDao = myAccountDao;
    }

    public static void injectSharedPref(PayTMIntegration payTMIntegration, SharedPref sharedPref) {
        payTMIntegration.sharedPref = sharedPref;
    }

    @Override
    public void injectMembers(PayTMIntegration payTMIntegration) {
        // Runs in the constructor's argument order; if a provider throws, the fields set before it
        // stay set and the later ones stay untouched.
        injectMyAccountDao(payTMIntegration, this.myAccountDaoProvider.get());
        injectDesCrypto(payTMIntegration, this.desCryptoProvider.get());
        injectDesCryptoMob(payTMIntegration, this.desCryptoMobProvider.get());
        injectSharedPref(payTMIntegration, this.sharedPrefProvider.get());
    }
}
