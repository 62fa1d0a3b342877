/*
 * Sets three fields of a RegisterComplaintFragment from Dagger providers: the two DesCrypto types
 * and SharedPref. Unlike the activity injectors, it delegates nothing to a base-class injector, so
 * no android injector or session manager is assigned here. Providers are only called in
 * injectMembers, one get each, in the order the fields are declared.
 */
package app.di.target;

import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetInjector implements MembersInjector<RegisterComplaintFragment> {

    private final Provider<DesCrypto> desCrypto;

    private final Provider<DesCryptoMob> desCryptoMob;

    private final Provider<SharedPref> sharedPref;

    /**
     * Stores the providers without calling them.
     */
    public TargetInjector(Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider) {
        this.desCrypto = desCryptoProvider;
        this.desCryptoMob = desCryptoMobProvider;
        this.sharedPref = sharedPrefProvider;
    }

    public static MembersInjector<RegisterComplaintFragment> create(Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider) {
        return new TargetInjector(desCryptoProvider, desCryptoMobProvider, sharedPrefProvider);
    }

    public static void injectDesCrypto(RegisterComplaintFragment instance, DesCrypto desCrypto) {
        instance.desCrypto = desCrypto;
    }

    public static void injectDesCryptoMob(RegisterComplaintFragment instance, DesCryptoMob desCryptoMob) {
        instance.desCryptoMob = desCryptoMob;
    }

    public static void injectSharedPref(RegisterComplaintFragment instance, SharedPref sharedPref) {
        instance.sharedPref = sharedPref;
    }

    /**
     * A provider that throws leaves later fields unset; a failing DesCryptoMob provider leaves
     * desCrypto set but sharedPref not.
     */
    @Override
    public void injectMembers(RegisterComplaintFragment instance) {
        injectDesCrypto(instance, this.desCrypto.get());
        injectDesCryptoMob(instance, this.desCryptoMob.get());
        injectSharedPref(instance, this.sharedPref.get());
    }
}
