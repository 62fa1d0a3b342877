/*
 * Fills a SafexpayGatewayFragment with two crypto helpers, the account DAO and shared preferences.
 * Construction only captures the four providers. Each injectMembers call pulls one value from
 * every provider and writes it straight into the fragment's public field through the matching
 * static setter. The same injector can therefore be reused for each new fragment instance.
 */
package app.payment.gateway;

import com.ixvirel.adanielectricity.ui.main.payment.SafexpayGatewayFragment;

import app.account.db.MyAccountDao;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SafexpayGatewayFragInjector implements MembersInjector<SafexpayGatewayFragment> {
    private final Provider<DesCrypto> desCryptoProvider;
    private final Provider<DesCryptoMob> desCryptoMobProvider;
    private final Provider<MyAccountDao> myAccountDaoProvider;
    private final Provider<SharedPref> sharedPrefProvider;

    /**
     * Providers come in the order crypto, mobile crypto, account DAO, preferences. This differs
     * from PayTmIntegrationInjector even though the four types are the same, and since the types
     * differ, a mismatched call would not compile.
     */
    public SafexpayGatewayFragInjector(
            Provider<DesCrypto> desCryptoProvider,
            Provider<DesCryptoMob> desCryptoMobProvider,
            Provider<MyAccountDao> myAccountDaoProvider,
            Provider<SharedPref> sharedPrefProvider
    ) {
        this.desCryptoProvider = desCryptoProvider;
        this.desCryptoMobProvider = desCryptoMobProvider;
        this.myAccountDaoProvider = myAccountDaoProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static MembersInjector<SafexpayGatewayFragment> create(
            Provider<DesCrypto> desCryptoProvider,
            Provider<DesCryptoMob> desCryptoMobProvider,
            Provider<MyAccountDao> myAccountDaoProvider,
            Provider<SharedPref> sharedPrefProvider
    ) {
        return new SafexpayGatewayFragInjector(
                desCryptoProvider,
                desCryptoMobProvider,
                myAccountDaoProvider,
                sharedPrefProvider
        );
    }

    public static void injectDesCrypto(SafexpayGatewayFragment safexpayGatewayFragment, DesCrypto desCrypto) {
        safexpayGatewayFragment.desCrypto = desCrypto;
    }

    public static void injectDesCryptoMob(SafexpayGatewayFragment safexpayGatewayFragment, DesCryptoMob desCryptoMob) {
        safexpayGatewayFragment.desCryptoMob = desCryptoMob;
    }

    /**
     * Receives the same MyAccountDao type as PayTMIntegration; whether the two share one instance
     * depends on that binding's scope, not on this class.
     */
    public static void injectMyAccountDao(SafexpayGatewayFragment safexpayGatewayFragment, MyAccountDao myAccountDao) {
        safexpayGatewayFragment.myAccountDao = myAccountDao;
    }

    public static void injectSharedPref(SafexpayGatewayFragment safexpayGatewayFragment, SharedPref sharedPref) {
        safexpayGatewayFragment.sharedPref = sharedPref;
    }

    @Override
    public void injectMembers(SafexpayGatewayFragment safexpayGatewayFragment) {
        // No field here depends on another being set first; a provider that throws stops injection
        // and leaves the later fields unset.
        injectDesCrypto(safexpayGatewayFragment, this.desCryptoProvider.get());
        injectDesCryptoMob(safexpayGatewayFragment, this.desCryptoMobProvider.get());
        injectMyAccountDao(safexpayGatewayFragment, this.myAccountDaoProvider.get());
        injectSharedPref(safexpayGatewayFragment, this.sharedPrefProvider.get());
    }
}
