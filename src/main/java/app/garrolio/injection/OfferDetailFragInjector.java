/*
 * Fills the two injectable fields of an OfferDetailFrag from the providers handed in at
 * construction. The static create method and the constructor only store the providers. Nothing is
 * fetched until injectMembers runs, which asks each provider for a value and writes it through the
 * static setters.
 */
package app.garrolio.injection;

import com.ixvirel.adanielectricity.ui.main.garrolioRewards.OfferDetailFrag;

import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OfferDetailFragInjector implements MembersInjector<OfferDetailFrag> {
    private final Provider<DesCryptoMob> desCryptoMobProvider;
    private final Provider<SharedPref> sharedPrefProvider;

    public OfferDetailFragInjector(Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider) {
        this.desCryptoMobProvider = desCryptoMobProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static MembersInjector<OfferDetailFrag> create(Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider) {
        return new OfferDetailFragInjector(desCryptoMobProvider, sharedPrefProvider);
    }

    /**
     * Static so generated code can set this single field without building an injector; it writes
     * the value as given, including null.
     */
    public static void injectDesCryptoMob(OfferDetailFrag offerDetailFrag, DesCryptoMob desCryptoMob) {
        offerDetailFrag.desCryptoMob = desCryptoMob;
    }

    public static void injectSharedPref(OfferDetailFrag offerDetailFrag, SharedPref sharedPref) {
        offerDetailFrag.sharedPref = sharedPref;
    }

    @Override
    public void injectMembers(OfferDetailFrag offerDetailFrag) {
        // Each injection calls get() again, so whether fragments share an instance depends on how
        // the provider is scoped.
        injectDesCryptoMob(offerDetailFrag, this.desCryptoMobProvider.get());
        injectSharedPref(offerDetailFrag, this.sharedPrefProvider.get());
    }
}
