/*
 * Hosts the bottom-navigation shell of the app's main screen. onCreate inflates the layout through
 * data binding, then sets up the lazily built BottomNavController and restores its saved back
 * stack. It then requests permissions, starts watching the session state and decides whether to
 * launch the BackgroundSync foreground service from a stored sync date and a decrypted preference
 * value. Back presses, activity results and refreshes are passed down into the fragments inside
 * the current tab's container. Header widgets switch between logo and title text, and a static
 * payment string is shared through the Companion accessors.
 */
package com.ixvirel.adanielectricity.ui.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.ixvirel.adanielectricity.BaseApplication;
import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.services.BackgroundSync;
import com.ixvirel.adanielectricity.ui.BaseActivity;
import com.ixvirel.adanielectricity.ui.main.complaints.StreetComplaintMapFrag;
import com.ixvirel.adanielectricity.ui.main.consumption.calculator.ConsumptionCalculator;
import com.ixvirel.adanielectricity.ui.main.home.RegisterComplaintFrag;
import com.ixvirel.adanielectricity.ui.main.myaccount.NotificationActivity;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.databinding.ActivityHomeBinding;
import app.factory.ProviderFactory;
import com.power.app.model.SessionState;
import app.di.main.MainActivityComponent;
import app.myaccount.directions.BaseFragment;
import app.bottomnav.AppConstants;
import app.bottomnav.AppUtils;
import app.bottomnav.BottomNavController;
import com.power.app.util.BottomNavSetup;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements the controller's listener interfaces so BottomNavController can call back into it.
 * Also implements MainActivityComponent, which exposes the injected ProviderFactory and
 * RequestManager through the provide methods.
 */
public final class HomeActivity extends BaseActivity implements BottomNavController.OnFragmentChangeListener, BottomNavController.OnMenuItemChangeListener, BottomNavController.OnBackStackChangeListener, MainActivityComponent {
    /**
     * Sent with the permission request so the result callback can be matched to it.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Static, so one value is shared by every HomeActivity instance and outlives a recreated
     * activity while the process lives. It starts empty and is read and written only through the
     * static accessors or Companion.
     */
    @NotNull
    private static String payment = "";
    private ActivityHomeBinding homeBinding;
    /**
     * The injected fields are public because field injection cannot fill private fields. They stay
     * null until injection runs, and each getter throws UninitializedPropertyAccessException if
     * read before that.
     */
    @Inject
    public ProviderFactory providerFactory;
    @Inject
    public RequestManager requestManager;
    @Inject
    public SharedPref sharedPref;
    @Inject
    public DesCryptoMob desCryptoMob;
    public Bundle bundle;
    /**
     * Maps view ids to the views returned by findViewById. The map is created on the first lookup
     * and emptied by clearViewCache.
     */
    private HashMap viewCache;
    /**
     * Built on the first getValue, which is the first getBottomNavController call in
     * setupBottomNav after the content view is set. Mode NONE adds no locking, so the first access
     * must happen on a single thread.
     */
    private final Lazy bottomNavController = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BottomNavInitializer(this));
    /**
     * Defaults to false and is only read or written through its accessors here.
     */
    private boolean navigateDirectToReg;

    public static final class Companion {
        /**
         * Private constructor, so the static Companion field is the only instance.
         */
        private Companion() {
        }

        @NotNull
        public final String getPayment() {
            return HomeActivity.getPaymentValue();
        }

        public final void setPayment(@NotNull String str) {
            // Throws at once on a null argument, so payment never holds null through this path.
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            HomeActivity.setPaymentValue(str);
        }
    }

    /**
     * The request is asynchronous: onCreate carries on at once, and the user's answer arrives
     * later in the permission result callback under LOCATION_PERMISSION_REQUEST_CODE.
     */
    private final void requestPermissions() {
        // All three permissions are requested only while fine location is not granted.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE", "android.permission.WRITE_SECURE_SETTINGS"}, LOCATION_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Expects homeBinding to be set already; onCreate assigns it just before calling this. On a
     * fresh start the bundle is null, so navigate receives a null back stack. A saved bundle
     * without the array returns early, skipping both navigate and openTab.
     */
    private final void setupBottomNav(Bundle bundle) {
        ActivityHomeBinding activityHomeBinding = this.homeBinding;
        if (activityHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHomeBinding");
        }
        BottomNavigationView bottomNavigationView = activityHomeBinding.bottomNavigationView;
        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "mHomeBinding.bottomNavigationView");
        BottomNavSetup.attach(bottomNavigationView, getBottomNavController(), this);
        BottomNavController.BackStack backStack = null;
        if (bundle != null) {
            // The key must match the one the saved state was written under, or no back stack is
            // restored.
            int[] iArr = (int[]) bundle.get("com.ixvirel.adanielectricity.util.BottomNavController.bottom_nav_backstack");
            if (iArr == null) {
                return;
            }
            backStack = new BottomNavController.BackStack();
            // The ids are copied in array order, so the restored stack keeps its saved ordering.
            CollectionsKt.addAll(backStack, ArraysKt.toList(iArr));
        }
        // navigate receives the restored or null stack before openTab runs.
        getBottomNavController().navigate(backStack);
        getBottomNavController().openTab();
    }

    /**
     * Bit 2 of mask means no locale was supplied, so the default locale replaces it. With mask 2,
     * the locale argument is ignored; with mask 0, it is used as given. The last parameter is not
     * read.
     */
    public static String formatDate$default(HomeActivity homeActivity, Date date, String pattern, Locale locale, int mask, Object obj) {
        if ((mask & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
        }
        return homeActivity.formatDate(date, pattern, locale);
    }

    public static final String getPaymentValue() {
        return payment;
    }

    public static final void setPaymentValue(String str) {
        payment = str;
    }

    /* Lets the fragments of the visible tab reload their data. */
    private final void refreshChildFragments() {
        FragmentManager childFragmentManager;
        List list = null;
        // The fragment in the controller's container hosts the current tab. Its child fragment
        // manager holds that tab's screens, and if there is no host, nothing is refreshed.
        Fragment findFragmentById = getBottomNavController().getFragmentManager().findFragmentById(getBottomNavController().getContainerId());
        if (!(findFragmentById == null || (childFragmentManager = findFragmentById.getChildFragmentManager()) == null)) {
            list = childFragmentManager.getFragments();
        }
        if (list != null) {
            // Each child is tested against all three types in turn, and each matching type calls
            // refresh.
            for (Object next : list) {
                Fragment fragment = (Fragment) next;
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).refresh();
                }
                if (fragment instanceof RegisterComplaintFrag) {
                    ((RegisterComplaintFrag) fragment).refresh();
                }
                if (fragment instanceof StreetComplaintMapFrag) {
                    ((StreetComplaintMapFrag) fragment).refresh();
                }
            }
        }
    }

    /**
     * The first call runs BottomNavInitializer; later calls return the same controller.
     */
    private final BottomNavController getBottomNavController() {
        return (BottomNavController) this.bottomNavController.getValue();
    }

    @NotNull
    public ProviderFactory provideProviderFactory() {
        ProviderFactory providerFactory2 = this.providerFactory;
        if (providerFactory2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("providerFactory");
        }
        return providerFactory2;
    }

    @Override
    public void onFragmentChanged(@NotNull final NavController navController, @NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Fragment findFragmentById = getBottomNavController().getFragmentManager().findFragmentById(getBottomNavController().getContainerId());
        Intrinsics.checkNotNull(findFragmentById);
        Intrinsics.checkNotNullExpressionValue(findFragmentById, "bottomNavController\n    …Controller.containerId)!!");
        FragmentManager childFragmentManager = findFragmentById.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "bottomNavController\n    …    .childFragmentManager");
        if (childFragmentManager != null && childFragmentManager.getFragments().size() != 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    navController.popBackStack(navController.getGraph().getStartDestination(), false);
                }
            }, 0);
        }
    }

    /**
     * Every tab gets the same nav_home graph. Only the home tab switches the header back to the
     * logo.
     */
    @Override
    public int getNavGraphId(int itemId) {
        if (itemId == R.id.nav_home) {
            TextView textView = (TextView) _$_findCachedViewById(R.id.txt_header);
            Intrinsics.checkNotNullExpressionValue(textView, "txt_header");
            textView.setVisibility(View.GONE);
            ImageView imageView = (ImageView) _$_findCachedViewById(R.id.head_logo);
            Intrinsics.checkNotNullExpressionValue(imageView, "head_logo");
            imageView.setVisibility(View.VISIBLE);
        }
        return R.xml.nav_home;
    }

    @NotNull
    public final DesCryptoMob getDesCryptoMob() {
        DesCryptoMob desCryptoMob2 = this.desCryptoMob;
        if (desCryptoMob2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("desCryptoMob");
        }
        return desCryptoMob2;
    }

    public final void setDesCryptoMob(@NotNull DesCryptoMob desCryptoMob) {
        Intrinsics.checkNotNullParameter(desCryptoMob, "<set-?>");
        this.desCryptoMob = desCryptoMob;
    }

    @Override
    public void onBackPressed() {
        FragmentManager childFragmentManager;
        List list = null;
        Fragment findFragmentById = getBottomNavController().getFragmentManager().findFragmentById(getBottomNavController().getContainerId());
        if (!(findFragmentById == null || (childFragmentManager = findFragmentById.getChildFragmentManager()) == null)) {
            list = childFragmentManager.getFragments();
        }
        if (list != null) {
            for (Object next : list) {
                if (((Fragment) next) instanceof ConsumptionCalculator) {
                    super.onBackPressed();
                } else {
                    getBottomNavController().popBackStack();
                }
            }
        }
    }

    public final boolean getNavigateDirectToReg() {
        return this.navigateDirectToReg;
    }

    public final void setNavigateDirectToReg(boolean navigateDirectToReg) {
        this.navigateDirectToReg = navigateDirectToReg;
    }

    @NotNull
    public final ProviderFactory getProviderFactory() {
        ProviderFactory providerFactory2 = this.providerFactory;
        if (providerFactory2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("providerFactory");
        }
        return providerFactory2;
    }

    public final void setProviderFactory(@NotNull ProviderFactory providerFactory) {
        Intrinsics.checkNotNullParameter(providerFactory, "<set-?>");
        this.providerFactory = providerFactory;
    }

    @NotNull
    public final RequestManager getRequestManager() {
        RequestManager requestManager2 = this.requestManager;
        if (requestManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestManager");
        }
        return requestManager2;
    }

    public final void setRequestManager(@NotNull RequestManager requestManager) {
        Intrinsics.checkNotNullParameter(requestManager, "<set-?>");
        this.requestManager = requestManager;
    }

    @NotNull
    public final SharedPref getSharedPref() {
        SharedPref sharedPref2 = this.sharedPref;
        if (sharedPref2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
        }
        return sharedPref2;
    }

    public final void setSharedPref(@NotNull SharedPref sharedPref) {
        Intrinsics.checkNotNullParameter(sharedPref, "<set-?>");
        this.sharedPref = sharedPref;
    }

    @NotNull
    public final Bundle getBundle() {
        Bundle bundle2 = this.bundle;
        if (bundle2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bundle");
        }
        return bundle2;
    }

    public final void setBundle(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "<set-?>");
        this.bundle = bundle;
    }

    @NotNull
    public RequestManager provideRequestManager() {
        RequestManager requestManager2 = this.requestManager;
        if (requestManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestManager");
        }
        return requestManager2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getFragments() != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            if (supportFragmentManager.getFragments().size() > 0) {
                int size = getSupportFragmentManager().getFragments().size();
                for (int i3 = 0; i3 < size; i3++) {
                    Fragment fragment = (Fragment) getSupportFragmentManager().getFragments().get(i3);
                    fragment.onActivityResult(requestCode, resultCode, intent);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        try {
            // Sets the shared flag that the app is open.
            AppConstants.Companion.setAppOpened(true);
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "window");
            AppUtils.applyWindowStyle(window);
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
            Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAnalytics.getInstance(this)");
            setFirebaseAnalytics(instance);
            // Inflates activity_home, makes it the content view and returns its binding.
            // setupBottomNav depends on this binding, so the order must stay.
            ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_home);
            Intrinsics.checkNotNullExpressionValue(contentView, "DataBindingUtil.setConte…, R.layout.activity_home)");
            this.homeBinding = (ActivityHomeBinding) contentView;
            setupBottomNav(bundle);
            requestPermissions();
            observeSessionState();
            // Cleared again in onDestroy.
            BaseApplication.Companion.setScreenName("open");
            ((ImageView) _$_findCachedViewById(R.id.logout)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The logout dialog is made non-cancelable, so the back key cannot dismiss it
                    // and only its two buttons close it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
                    builder.setTitle(R.string.logout_app);
                    builder.setMessage(R.string.sure_logout_app);
                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                    builder.setPositiveButton("Yes", LogoutYesListener.INSTANCE);
                    builder.setNegativeButton("Cancel", LogoutCancelListener.INSTANCE);
                    AlertDialog create = builder.create();
                    Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
                    create.setCancelable(false);
                    create.show();
                }
            });
            ((ImageView) _$_findCachedViewById(R.id.notify_img)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent intent = new Intent(HomeActivity.this, NotificationActivity.class);
                    HomeActivity.this.startActivity(intent);
                }
            });
            SharedPref sharedPref2 = this.sharedPref;
            if (sharedPref2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            }
            // The stamp is a date in yyyy/MM/dd form; a missing or empty value means no sync has
            // been recorded.
            String string = sharedPref2.getString("sync_stamp", "");
            long j;
            if (string == null || string.length() == 0) {
                // Any nonzero value works here, since only its absolute value is tested. This
                // makes a first run with no stamp start a sync.
                j = 2;
            } else {
                Date currentDate = AppUtils.getCurrentDate();
                formatDate$default(this, currentDate, "yyyy/MM/dd", null, 2, null);
                // parse throws ParseException if the stamp does not match the pattern. The outer
                // catch then ends onCreate without starting any sync.
                Date syncDate = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).parse(String.valueOf(string));
                Intrinsics.checkNotNull(syncDate);
                // j holds whatever daysBetween returns. Math.abs below makes a stamp after the
                // current date count like one before it.
                j = AppUtils.daysBetween(syncDate, currentDate);
            }
            SharedPref sharedPref3 = this.sharedPref;
            if (sharedPref3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            }
            // A tutorial is flagged while home_tutorial_new is unset or false. The sync branch
            // below clears that flag again, so the tutorial is suppressed whenever a sync starts.
            if (!sharedPref3.getBoolean("home_tutorial_new", false)) {
                AppConstants.Companion.setShowTutorial(true);
            }
            // Sync again when the stored sync date is not today
            if (Math.abs(j) > 0 || AppConstants.Companion.isSyncRequired()) {
                AppConstants.Companion.setShowTutorial(false);
                // The running flag is set before the service starts, so the isSyncRunning check
                // below skips the second start path on this run.
                AppConstants.Companion.setSyncRunning(true);
                startForegroundService(new Intent(this, BackgroundSync.class));
            }
            // A second start path, used only when no sync is flagged as running. It reads
            // green_energy_upload in decrypted form and starts the service if the value is
            // non-empty and contains the literal VID_000.
            if (!AppConstants.Companion.isSyncRunning()) {
                SharedPref sharedPref4 = this.sharedPref;
                if (sharedPref4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                }
                DesCryptoMob desCryptoMob2 = this.desCryptoMob;
                if (desCryptoMob2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("desCryptoMob");
                }
                // Needs both sharedPref and desCryptoMob injected, or it throws before any
                // decryption.
                String decryptedString = sharedPref4.getDecryptedValue(desCryptoMob2, "green_energy_upload");
                if (!(decryptedString == null || decryptedString.length() == 0) && StringsKt.contains(decryptedString, "VID_000", false)) {
                    AppConstants.Companion.setSyncRunning(false);
                    startForegroundService(new Intent(this, BackgroundSync.class));
                }
            }
        } catch (Exception e) {
            AppUtils.log("onCreate", "" + e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the screen name that onCreate set to open.
        BaseApplication.Companion.setScreenName("");
    }

    @Override
    public void onBottomNavReady() {
        refreshChildFragments();
    }

    @Override
    public void onNavigationReset() {
    }

    /**
     * After this, the next lookup of any id calls findViewById again.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Matching the localized complaints string hides the logo and shows the title as header text.
     * Only the exact, non-localized literal home restores the logo and hides the text. Any other
     * title leaves the header as it is.
     */
    public final void updateHeader(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "str");
        String string = getString(R.string.complaints);
        if (Intrinsics.areEqual(title, string)) {
            ImageView imageView = (ImageView) _$_findCachedViewById(R.id.head_logo);
            Intrinsics.checkNotNullExpressionValue(imageView, "head_logo");
            imageView.setVisibility(View.GONE);
            TextView textView = (TextView) _$_findCachedViewById(R.id.txt_header);
            Intrinsics.checkNotNullExpressionValue(textView, "txt_header");
            textView.setVisibility(View.VISIBLE);
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.txt_header);
            Intrinsics.checkNotNullExpressionValue(textView2, "txt_header");
            textView2.setText(title);
        } else if (Intrinsics.areEqual(title, "home")) {
            ImageView imageView2 = (ImageView) _$_findCachedViewById(R.id.head_logo);
            Intrinsics.checkNotNullExpressionValue(imageView2, "head_logo");
            imageView2.setVisibility(View.VISIBLE);
            TextView textView3 = (TextView) _$_findCachedViewById(R.id.txt_header);
            Intrinsics.checkNotNullExpressionValue(textView3, "txt_header");
            textView3.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoading(boolean loading) {
    }

    /* Closes the screen when the session is gone or reports code -1. */
    public final void observeSessionState() {
        // Bound to this activity's lifecycle, so changes are delivered only while it is started
        // and the observer is dropped on destroy. The screen also finishes when a state arrives
        // with null data. A null code counts as not -1.
        getSessionManager().getSessionState().observe(this, new Observer<SessionState>() {
            @Override
            public final void onChanged(SessionState state) {
                if (state != null) {
                    Integer code = state.getCode();
                    if ((code == null || code.intValue() != -1) && state.getData() != null) {
                        return;
                    }
                }
                HomeActivity.this.finish();
            }
        });
    }

    @NotNull
    public final String formatDate(@NotNull Date date, @NotNull String pattern, @NotNull Locale locale) {
        Intrinsics.checkNotNullParameter(date, "$this$toString");
        Intrinsics.checkNotNullParameter(pattern, "format");
        Intrinsics.checkNotNullParameter(locale, "locale");
        String format = new SimpleDateFormat(pattern, locale).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "formatter.format(this)");
        return format;
    }

    /**
     * The lazy initializer behind bottomNavController. It builds the controller with
     * main_container as the fragment container and nav_home as the start tab. The activity is
     * passed again as the last two arguments, since it implements the controller's listener
     * interfaces.
     */
    private static final class BottomNavInitializer extends Lambda<BottomNavController> implements Function0<BottomNavController> {
        /**
         * Holds the activity until the lazy value is built.
         */
        final HomeActivity this$0;

        BottomNavInitializer(HomeActivity homeActivity) {
            super(0);
            this.this$0 = homeActivity;
        }

        @Override
        @NotNull
        public final BottomNavController invoke() {
            HomeActivity homeActivity = this.this$0;
            return new BottomNavController(homeActivity, R.id.main_container, R.id.nav_home, homeActivity, homeActivity);
        }
    }

    /**
     * Null results are stored too, but the next get sees null and calls findViewById again. A view
     * missing on the first lookup is therefore still found once it exists; only non-null views are
     * served from the map.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
