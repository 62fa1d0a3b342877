/*
 * Sets five fields on a PaymentHistoryFragment: shared preferences, two crypto helpers, a
 * SubCaDao2 and a PayHistoryDao. The constructor and create only capture the providers.
 * injectMembers asks each provider at call time and passes the result to a static setter. The
 * setters are public and static, so one field can be set without building the injector.
 */
package app.payment.gateway;

import com.ixvirel.adanielectricity.ui.main.payment.PaymentHistoryFragment;

import app.account.db.SubCaDao2;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.payment.dao.PayHistoryDao;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaymentHistoryFragmentInjector implements MembersInjector<PaymentHistoryFragment> {
    private final Provider<SharedPref> sharedPrefProvider;
    private final Provider<DesCrypto> desCryptoProvider;
    /**
     * Named subCaDaoProvider although it provides SubCaDao2; the fragment field it feeds is
     * subCaDao.
     */
    private final Provider<SubCaDao2> subCaDaoProvider;
    private final Provider<DesCryptoMob> desCryptoMobProvider;
    private final Provider<PayHistoryDao> payHistoryDaoProvider;

    /**
     * Argument order is preferences, crypto, SubCaDao2, mobile crypto, history DAO, and create
     * passes them through unchanged.
     */
    public PaymentHistoryFragmentInjector(Provider<SharedPref> sharedprefProvider, Provider<DesCrypto> desCryptoProvider, Provider<SubCaDao2> subCaDaoProvider, Provider<DesCryptoMob> desCryptoMobProvider, Provider<PayHistoryDao> payhistoryDaoProvider) {
        this.sharedPrefProvider = sharedprefProvider;
        this.desCryptoProvider = desCryptoProvider;
        this.subCaDaoProvider = subCaDaoProvider;
        this.desCryptoMobProvider = desCryptoMobProvider;
        this.payHistoryDaoProvider = payhistoryDaoProvider;
    }

    public static MembersInjector<PaymentHistoryFragment> create(Provider<SharedPref> sharedprefProvider, Provider<DesCrypto> desCryptoProvider, Provider<SubCaDao2> subCaDaoProvider, Provider<DesCryptoMob> desCryptoMobProvider, Provider<PayHistoryDao> payhistoryDaoProvider) {
        return new PaymentHistoryFragmentInjector(sharedprefProvider, desCryptoProvider, subCaDaoProvider, desCryptoMobProvider, payhistoryDaoProvider);
    }

    public static void injectDesCrypto(PaymentHistoryFragment paymentHistoryFragment, DesCrypto desCrypto) {
        paymentHistoryFragment.desCrypto = desCrypto;
    }

    public static void injectDesCryptoMob(PaymentHistoryFragment paymentHistoryFragment, DesCryptoMob desCryptoMob) {
        paymentHistoryFragment.desCryptoMob = desCryptoMob;
    }

    public static void injectPayHistoryDao(PaymentHistoryFragment paymentHistoryFragment, PayHistoryDao payHistoryDao) {
        // The target field is spelled payhistoryDao on the fragment, unlike the setter's name, so
        // renaming that field means changing this line too.
        paymentHistoryFragment.payhistoryDao = payHistoryDao;
    }

    public static void injectSharedPref(PaymentHistoryFragment paymentHistoryFragment, SharedPref sharedPref) {
        // Writes to the fragment's field named sharedpref (lowercase p), which differs from the
        // sharedPref used by the other classes in this package.
        paymentHistoryFragment.sharedpref = sharedPref;
    }

    public static void injectSubCaDao(PaymentHistoryFragment paymentHistoryFragment, SubCaDao2 subCaDao) {
        paymentHistoryFragment.subCaDao = subCaDao;
    }


    @Override
    public void injectMembers(PaymentHistoryFragment paymentHistoryFragment) {
        // Runs in constructor argument order; each get() happens now, and a provider that throws
        // leaves the later fields unset.
        injectSharedPref(paymentHistoryFragment, this.sharedPrefProvider.get());
        injectDesCrypto(paymentHistoryFragment, this.desCryptoProvider.get());
        injectSubCaDao(paymentHistoryFragment, this.subCaDaoProvider.get());
        injectDesCryptoMob(paymentHistoryFragment, this.desCryptoMobProvider.get());
        injectPayHistoryDao(paymentHistoryFragment, this.payHistoryDaoProvider.get());
    }
}
