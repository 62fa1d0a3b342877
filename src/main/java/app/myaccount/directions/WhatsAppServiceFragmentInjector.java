/*
 * Fills the four injectable fields of a WhatsAppServiceFragment (DesCrypto, DesCryptoMob,
 * SubCaDao2 and SharedPref) from providers kept since construction. Each call to injectMembers
 * asks each provider for a value and assigns it through a public static setter, one field per
 * setter, with no checks on the values.
 */
package app.myaccount.directions;

import com.ixvirel.adanielectricity.ui.main.myaccount.WhatsAppServiceFragment;

import app.account.db.SubCaDao2;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WhatsAppServiceFragmentInjector implements MembersInjector<WhatsAppServiceFragment> {
    private final Provider<DesCrypto> desCryptoProvider;
    private final Provider<DesCryptoMob> desCryptoMobProvider;
    private final Provider<SubCaDao2> subCaDaoProvider;
    private final Provider<SharedPref> sharedPrefProvider;

    /**
     * Takes providers in the order desCrypto, desCryptoMob, subCaDao, sharedPref, so subCaDao
     * comes before sharedPref, unlike AddNewAccountFragInjector; create uses this same order.
     */
    public WhatsAppServiceFragmentInjector(Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider, Provider<SubCaDao2> subCaDaoProvider, Provider<SharedPref> sharedPrefProvider) {
        this.desCryptoProvider = desCryptoProvider;
        this.desCryptoMobProvider = desCryptoMobProvider;
        this.subCaDaoProvider = subCaDaoProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static MembersInjector<WhatsAppServiceFragment> create(Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider, Provider<SubCaDao2> subCaDaoProvider, Provider<SharedPref> sharedPrefProvider) {
        return new WhatsAppServiceFragmentInjector(desCryptoProvider, desCryptoMobProvider, subCaDaoProvider, sharedPrefProvider);
    }

    /**
     * Each static setter overwrites its field unconditionally, so calling one after injectMembers
     * replaces the injected value.
     */
    public static void injectDesCrypto(WhatsAppServiceFragment whatsAppServiceFragment, DesCrypto desCrypto) {
        whatsAppServiceFragment.desCrypto = desCrypto;
    }

    public static void injectDesCryptoMob(WhatsAppServiceFragment whatsAppServiceFragment, DesCryptoMob desCryptoMob) {
        whatsAppServiceFragment.desCryptoMob = desCryptoMob;
    }

    public static void injectSharedPref(WhatsAppServiceFragment whatsAppServiceFragment, SharedPref sharedPref) {
        whatsAppServiceFragment.sharedPref = sharedPref;
    }

    public static void injectSubCaDao(WhatsAppServiceFragment whatsAppServiceFragment, SubCaDao2 subCaDao2) {
        whatsAppServiceFragment.subCaDao = subCaDao2;
    }

    @Override
    public void injectMembers(WhatsAppServiceFragment whatsAppServiceFragment) {
        // Assignment follows the constructor order: desCrypto, desCryptoMob, subCaDao, then
        // sharedPref. A provider that throws stops the remaining assignments.
        injectDesCrypto(whatsAppServiceFragment, this.desCryptoProvider.get());
        injectDesCryptoMob(whatsAppServiceFragment, this.desCryptoMobProvider.get());
        injectSubCaDao(whatsAppServiceFragment, this.subCaDaoProvider.get());
        injectSharedPref(whatsAppServiceFragment, this.sharedPrefProvider.get());
    }
}
