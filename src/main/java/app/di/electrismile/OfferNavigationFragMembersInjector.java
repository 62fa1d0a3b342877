/*
 * Sets three fields of an OfferNavigationFrag. injectMembers pulls one value each from the
 * GarrolioViewModelFactory, DesCryptoMob and SharedPref providers, in that order, and passes it to
 * the static setter for that field. The injector keeps no state besides the providers, so every
 * call asks each provider again.
 */
package app.di.electrismile;

import app.viewmodel.GarrolioViewModelFactory;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import com.ixvirel.adanielectricity.ui.main.electrismile.OfferNavigationFrag;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injector for OfferNavigationFrag. Unlike the other fragments here it takes no DesCrypto, only
 * DesCryptoMob, plus a GarrolioViewModelFactory.
 */
public final class OfferNavigationFragMembersInjector implements MembersInjector<OfferNavigationFrag> {
  private final Provider<GarrolioViewModelFactory> garrolioViewmodelFactoryProvider;

  private final Provider<DesCryptoMob> desCryptoMobProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public OfferNavigationFragMembersInjector(
      Provider<GarrolioViewModelFactory> garrolioViewmodelFactoryProvider,
      Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider) {
    this.garrolioViewmodelFactoryProvider = garrolioViewmodelFactoryProvider;
    this.desCryptoMobProvider = desCryptoMobProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface. The argument order matches the
   * constructor.
   */
  public static MembersInjector<OfferNavigationFrag> create(
      Provider<GarrolioViewModelFactory> garrolioViewmodelFactoryProvider,
      Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider) {
    return new OfferNavigationFragMembersInjector(garrolioViewmodelFactoryProvider, desCryptoMobProvider, sharedPrefProvider);
  }

  /**
   * A get that throws stops the sequence, so desCryptoMob and sharedPref stay unset if the factory
   * provider fails.
   */
  @Override
  public void injectMembers(OfferNavigationFrag instance) {
    injectGarrolioViewmodelFactory(instance, garrolioViewmodelFactoryProvider.get());
    injectDesCryptoMob(instance, desCryptoMobProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectDesCryptoMob(OfferNavigationFrag instance,
      DesCryptoMob desCryptoMob) {
    instance.desCryptoMob = desCryptoMob;
  }

  /**
   * The factory field is spelled garrolioViewmodelFactory, with a lower-case m unlike the
   * GarrolioViewModelFactory type. Renaming it on the fragment means editing this assignment.
   */
  public static void injectGarrolioViewmodelFactory(OfferNavigationFrag instance,
      GarrolioViewModelFactory garrolioViewmodelFactory) {
    instance.garrolioViewmodelFactory = garrolioViewmodelFactory;
  }

  public static void injectSharedPref(OfferNavigationFrag instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
