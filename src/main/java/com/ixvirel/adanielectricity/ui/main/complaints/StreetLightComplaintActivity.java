/*
 * Hosts a street light complaint flow in the single container fragment_switcher, on top of
 * BaseActivity. onCreate inflates the layout and stores a Firebase Analytics instance. On a fresh
 * start it places a RegisterComplaintFragment in the container under tag "1"; after recreation it
 * finds that fragment again by tag instead of building a new one. openMapPicker swaps
 * StreetComplaintMapFrag in on the back stack. The current fragment tag sits in a static field
 * reached through Companion, so every instance shares it and it outlives recreation within the
 * same process.
 */
package com.ixvirel.adanielectricity.ui.main.complaints;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.BaseActivity;
import com.bumptech.glide.RequestManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.di.target.RegisterComplaintFragment;
import app.core.shared.ui.listener.NetworkChangeListener;
import app.bottomnav.DesCrypto;
import app.factory.ProviderFactory;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StreetLightComplaintActivity extends BaseActivity implements NetworkChangeListener {

    /**
     * Gives Kotlin-style static access to currentFrag through a single shared instance whose
     * constructor is private.
     */
    public static final StreetLightComplaintActivity.Companion Companion = new StreetLightComplaintActivity.Companion();
    // Tag of the fragment currently shown in the container
    private static String currentFrag = "";
    @Inject
    public ProviderFactory providerFactory;
    @Inject
    public RequestManager requestManager;
    @Inject
    public SharedPreferences sharedPref;
    public RegisterComplaintFragment fragment1;
    @Inject
    public DesCrypto desCrypto;
    // Views already looked up by id
    private HashMap _$_findViewCache;

    /**
     * currentFrag is set before the transaction is built. replace removes whatever is in frameId
     * and adds the fragment under the tag flag, so findFragmentByTag(flag) can find it later.
     * Nothing is added to the back stack, so back leaves the activity rather than restoring an
     * earlier fragment.
     */
    private final void loadFragment(AppCompatActivity appCompatActivity, Fragment fragment, int frameId, String flag) {
        currentFrag = flag;
        FragmentManager supportFragmentManager = appCompatActivity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(frameId, fragment, flag);
        transaction.commit();
    }

    public final ProviderFactory getProviderFactory() {
        return this.providerFactory;
    }

    public final RequestManager getRequestManager() {
        return this.requestManager;
    }

    public final SharedPreferences getSharedPref() {
        return this.sharedPref;
    }

    /**
     * Opens a transaction, lets func add its operations, then commits once, so func must not
     * commit the transaction itself.
     */
    private final void inTransaction(FragmentManager fragmentManager, Function1<? super FragmentTransaction, Unit> func) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        func.invoke(transaction);
        transaction.commit();
    }

    /** Shows the map picker over the form; back returns to the form. */
    public final void openMapPicker() {
        // No tag is given and currentFrag is left unchanged, so Companion still reports "1" while
        // the map is showing. The lambda returns Unit.INSTANCE because Function1 needs a return
        // value.
        inTransaction(getSupportFragmentManager(), transaction -> {
            transaction.replace(R.id.fragment_switcher, new StreetComplaintMapFrag());
            transaction.addToBackStack(null);
            return Unit.INSTANCE;
        });
    }

    public final void setDesCrypto(DesCrypto desCrypto) {
        this.desCrypto = desCrypto;
    }

    public final void setFragment1(RegisterComplaintFragment registerComplaintFragment) {
        this.fragment1 = registerComplaintFragment;
    }

    /**
     * Returns the same injected providerFactory as getProviderFactory, so it stays null until
     * injection has run.
     */
    public ProviderFactory provideViewModelFactory() {
        return this.providerFactory;
    }

    public final void setProviderFactory(ProviderFactory providerFactory) {
        this.providerFactory = providerFactory;
    }

    public final void setRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public final void setSharedPref(SharedPreferences sharedPreferences) {
        this.sharedPref = sharedPreferences;
    }

    public void initViews() {
    }

    @Override
    public void setLoading(boolean bool) {
    }

    /**
     * After clearing, each lookup calls findViewById again, which is needed once the content view
     * has been replaced.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // The int id is boxed to an Integer key. A null from findViewById is stored, but it still
        // counts as a miss, so that id is searched again on every call.
        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onNetworkChanged(boolean bool) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.street_light_complaint_activity);
        // Must run before onResume, which reads the instance back through getFirebaseAnalytics.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.setFirebaseAnalytics(firebaseAnalytics);
        // A null bundle means there is no saved state. On recreation the FragmentManager restores
        // its fragments itself, so building a new fragment here would stack a second copy.
        if (bundle == null) {
            RegisterComplaintFragment fragment1 = new RegisterComplaintFragment();
            this.fragment1 = fragment1;
            // A first onCreate builds a new RegisterComplaintFragment and records the tag "1".
            this.loadFragment(this, fragment1, R.id.fragment_switcher, "1");
        } else {
            this.fragment1 = (RegisterComplaintFragment) getSupportFragmentManager().findFragmentByTag("1");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the activity's toString() as both the screen name and the screen class, and does
        // so on every resume.
        this.getFirebaseAnalytics().setCurrentScreen(this, this.toString(), this.toString());
    }

    public RequestManager provideRequestManager() {
        return this.requestManager;
    }

    public final DesCrypto getDesCrypto() {
        return this.desCrypto;
    }

    public final RegisterComplaintFragment getFragment1() {
        return this.fragment1;
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getCurrentFrag() {
            return StreetLightComplaintActivity.currentFrag;
        }

        public final void setCurrentFrag(String currentFrag) {
            StreetLightComplaintActivity.currentFrag = currentFrag;
        }
    }

}
