/*
 * Populates a CameraPreviewActivity with dependencies pulled from Dagger providers. Providers are
 * stored at construction and only queried inside injectMembers, one get per provider per call.
 * That method first delegates the inherited fields to the DaggerAppCompatActivity and BaseActivity
 * injectors, then assigns the activity's own five fields through the static helpers. Other code
 * can also call those helpers to set a single field. Because the helpers assign across packages,
 * the target fields have to be public.
 */
package app.di.main;

import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.ui.main.CameraPreviewActivity;

import app.account.db.SubCaDao2;
import app.bottomnav.DesCrypto;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.di.session.SessionManager;
import app.myaccount.directions.AccountViewModel;
import app.state.BaseActivityMembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CameraPreviewActivityInjector implements MembersInjector<CameraPreviewActivity> {

    private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjector;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

    private final Provider<SessionManager> sessionManager;

    private final Provider<SharedPref> sharedPref;

    private final Provider<SubCaDao2> subCaDao;

    private final Provider<DesCrypto> desCrypto;

    private final Provider<DesCryptoMob> desCryptoMob;

    /**
     * Supplied by a plain provider; this class does not route it through a
     * ViewModelProvider.Factory, so whatever instance the binding yields is what the activity
     * gets.
     */
    private final Provider<AccountViewModel> viewModel;

    /**
     * Stores the eight providers without calling any of them.
     */
    public CameraPreviewActivityInjector(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<SessionManager> sessionManagerProvider, Provider<SharedPref> sharedprefProvider, Provider<SubCaDao2> subCaDaoProvider, Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider, Provider<AccountViewModel> viewModelProvider) {
        this.supportFragmentInjector = supportFragmentInjectorProvider;
        this.frameworkFragmentInjector = frameworkFragmentInjectorProvider;
        this.sessionManager = sessionManagerProvider;
        this.sharedPref = sharedprefProvider;
        this.subCaDao = subCaDaoProvider;
        this.desCrypto = desCryptoProvider;
        this.desCryptoMob = desCryptoMobProvider;
        this.viewModel = viewModelProvider;
    }

    /**
     * Same as calling the constructor, but exposes only the MembersInjector interface.
     */
    public static MembersInjector<CameraPreviewActivity> create(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<SessionManager> sessionManagerProvider, Provider<SharedPref> sharedprefProvider, Provider<SubCaDao2> subCaDaoProvider, Provider<DesCrypto> desCryptoProvider, Provider<DesCryptoMob> desCryptoMobProvider, Provider<AccountViewModel> viewModelProvider) {
        return new CameraPreviewActivityInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider, sharedprefProvider, subCaDaoProvider, desCryptoProvider, desCryptoMobProvider, viewModelProvider);
    }

    public static void injectDesCrypto(CameraPreviewActivity instance, DesCrypto desCrypto) {
        instance.desCrypto = desCrypto;
    }

    public static void injectDesCryptoMob(CameraPreviewActivity instance, DesCryptoMob desCryptoMob) {
        instance.desCryptoMob = desCryptoMob;
    }

    public static void injectSharedPref(CameraPreviewActivity instance, SharedPref sharedpref) {
        instance.sharedPref = sharedpref;
    }

    /**
     * The field is typed SubCaDao2, so a binding for that exact type is needed; a null argument is
     * stored without a check.
     */
    public static void injectSubCaDao(CameraPreviewActivity instance, SubCaDao2 subCaDao) {
        instance.subCaDao = subCaDao;
    }

    public static void injectViewModel(CameraPreviewActivity instance, AccountViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * If a provider throws, the fields before it stay assigned: a failure in the SubCaDao2
     * provider, for instance, leaves sharedPref set but desCrypto, desCryptoMob and viewModel
     * unset. Calling this twice on one activity overwrites every field with whatever the providers
     * return on the second call.
     */
    @Override
    public void injectMembers(CameraPreviewActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.supportFragmentInjector.get());
        BaseActivityMembersInjector.injectSessionManager(instance, this.sessionManager.get());
        injectSharedPref(instance, this.sharedPref.get());
        injectSubCaDao(instance, this.subCaDao.get());
        injectDesCrypto(instance, this.desCrypto.get());
        injectDesCryptoMob(instance, this.desCryptoMob.get());
        injectViewModel(instance, this.viewModel.get());
    }
}
