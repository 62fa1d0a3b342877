/*
 * Assigns an OfferListingFrag's two injected fields from stored providers. Construction only keeps
 * the providers. Values are requested from them when injectMembers is called and assigned through
 * public static setters, which other generated code can also call on their own.
 */
package app.garrolio.injection;

import com.ixvirel.adanielectricity.ui.main.garrolioRewards.OfferListingFrag;

import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OfferListingFragInjector implements MembersInjector<OfferListingFrag> {
    private final Provider<DesCryptoMob> desCryptoMobProvider;
    private final Provider<SharedPref> sharedPrefProvider;

    public OfferListingFragInjector(Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider) {
        this.desCryptoMobProvider = desCryptoMobProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static MembersInjector<OfferListingFrag> create(Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider) {
        return new OfferListingFragInjector(desCryptoMobProvider, sharedPrefProvider);
    }

    /**
     * Plain field assignment with no null check, so a null from the provider reaches the fragment
     * as null.
     */
    public static void injectDesCryptoMob(OfferListingFrag offerListingFrag, DesCryptoMob desCryptoMob) {
        offerListingFrag.desCryptoMob = desCryptoMob;
    }

    public static void injectSharedPref(OfferListingFrag offerListingFrag, SharedPref sharedPref) {
        offerListingFrag.sharedPref = sharedPref;
    }

    @Override
    public void injectMembers(OfferListingFrag offerListingFrag) {
        // Providers are read in a fixed order, desCryptoMob first; if one provider throws, the
        // field after it stays unset.
        injectDesCryptoMob(offerListingFrag, this.desCryptoMobProvider.get());
        injectSharedPref(offerListingFrag, this.sharedPrefProvider.get());
    }
}
