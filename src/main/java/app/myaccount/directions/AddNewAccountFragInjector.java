/*
 * Injects four dependencies into an AddNewAccountFrag: a DesCrypto, a DesCryptoMob, a SharedPref
 * and a SubCaDao2. The injector holds one provider per field. injectMembers pulls a value from
 * each in turn and hands it to a matching static setter that writes the fragment's field directly.
 * The static setters can also be called alone to replace a single field.
 */
package app.myaccount.directions;

import com.ixvirel.adanielectricity.ui.main.myaccount.AddNewAccountFrag;

import app.account.db.SubCaDao2;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddNewAccountFragInjector implements MembersInjector<AddNewAccountFrag> {
    private final Provider<DesCrypto> desCryptoProvider;
    private final Provider<DesCryptoMob> desCryptoMobProvider;
    private final Provider<SharedPref> sharedPrefProvider;
    /**
     * Named subCaDaoProvider but typed to SubCaDao2; it feeds the fragment's subCaDao field.
     */
    private final Provider<SubCaDao2> subCaDaoProvider;

    /**
     * The constructor and create share the order desCrypto, desCryptoMob, sharedPref, subCaDao;
     * nothing is fetched from the providers here.
     */
    public AddNewAccountFragInjector(Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider, Provider<SubCaDao2> subCaDaoProvider) {
        this.desCryptoProvider = desCryptoProvider;
        this.desCryptoMobProvider = desCryptoMobProvider;
        this.sharedPrefProvider = sharedPrefProvider;
        this.subCaDaoProvider = subCaDaoProvider;
    }

    public static MembersInjector<AddNewAccountFrag> create(Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider, Provider<SharedPref> sharedPrefProvider, Provider<SubCaDao2> subCaDaoProvider) {
        return new AddNewAccountFragInjector(desCryptoProvider, desCryptoMobProvider, sharedPrefProvider, subCaDaoProvider);
    }

    public static void injectDesCrypto(AddNewAccountFrag addNewAccountFrag, DesCrypto desCrypto) {
        addNewAccountFrag.desCrypto = desCrypto;
    }

    public static void injectDesCryptoMob(AddNewAccountFrag addNewAccountFrag, DesCryptoMob desCryptoMob) {
        addNewAccountFrag.desCryptoMob = desCryptoMob;
    }

    public static void injectSharedPref(AddNewAccountFrag addNewAccountFrag, SharedPref sharedPref) {
        addNewAccountFrag.sharedPref = sharedPref;
    }

    public static void injectSubCaDao(AddNewAccountFrag addNewAccountFrag, SubCaDao2 subCaDao2) {
        addNewAccountFrag.subCaDao = subCaDao2;
    }

    @Override
    public void injectMembers(AddNewAccountFrag addNewAccountFrag) {
        // Fields are filled in the order desCrypto, desCryptoMob, sharedPref, subCaDao. An
        // exception from any provider leaves the later fields unset, and calling injectMembers
        // again overwrites all four.
        injectDesCrypto(addNewAccountFrag, this.desCryptoProvider.get());
        injectDesCryptoMob(addNewAccountFrag, this.desCryptoMobProvider.get());
        injectSharedPref(addNewAccountFrag, this.sharedPrefProvider.get());
        injectSubCaDao(addNewAccountFrag, this.subCaDaoProvider.get());
    }
}
