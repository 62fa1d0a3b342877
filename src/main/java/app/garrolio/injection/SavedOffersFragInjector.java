/*
 * Supplies a SavedOffersFrag with three fields: a view-model factory plus the same DesCryptoMob
 * and SharedPref the other offer fragments receive. Providers are captured once when the injector
 * is built and queried each time injectMembers runs. Each result is written through its own static
 * setter.
 */
package app.garrolio.injection;

import com.ixvirel.adanielectricity.ui.main.garrolioRewards.SavedOffersFrag;

import app.viewmodel.GarrolioViewModelFactory;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SavedOffersFragInjector implements MembersInjector<SavedOffersFrag> {
    private final Provider<DesCryptoMob> desCryptoMobProvider;
    private final Provider<GarrolioViewModelFactory> garrolioViewModelFactoryProvider;
    private final Provider<SharedPref> sharedPrefProvider;

    /**
     * Providers are taken in the order factory, desCryptoMob, sharedPref, not the field
     * declaration order; create forwards them in this same order.
     */
    public SavedOffersFragInjector(Provider<GarrolioViewModelFactory> garrolioViewmodelFactoryProvider, Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider) {
        this.garrolioViewModelFactoryProvider = garrolioViewmodelFactoryProvider;
        this.desCryptoMobProvider = desCryptoMobProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static MembersInjector<SavedOffersFrag> create(Provider<GarrolioViewModelFactory> garrolioViewmodelFactoryProvider, Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider) {
        return new SavedOffersFragInjector(garrolioViewmodelFactoryProvider, desCryptoMobProvider, sharedPrefProvider);
    }

    public static void injectDesCryptoMob(SavedOffersFrag savedOffersFrag, DesCryptoMob desCryptoMob) {
        savedOffersFrag.desCryptoMob = desCryptoMob;
    }

    /**
     * Stores the factory object itself on the fragment; no view model is created during injection.
     */
    public static void injectGarrolioViewModelFactory(SavedOffersFrag savedOffersFrag, GarrolioViewModelFactory garrolioViewModelFactory) {
        savedOffersFrag.garrolioViewModelFactory = garrolioViewModelFactory;
    }

    public static void injectSharedPref(SavedOffersFrag savedOffersFrag, SharedPref sharedPref) {
        savedOffersFrag.sharedPref = sharedPref;
    }

    @Override
    public void injectMembers(SavedOffersFrag savedOffersFrag) {
        // The factory is assigned first; if its provider throws, desCryptoMob and sharedPref are
        // left unset.
        injectGarrolioViewModelFactory(savedOffersFrag, this.garrolioViewModelFactoryProvider.get());
        injectDesCryptoMob(savedOffersFrag, this.desCryptoMobProvider.get());
        injectSharedPref(savedOffersFrag, this.sharedPrefProvider.get());
    }
}
