/*
 * Runs Dagger once at start and then acts as the injector every Android component asks for. It
 * also keeps process-wide static fields that screens write and read to pass state without
 * arguments: the chosen sub-account, where add-account was opened from, the saved theft photo and,
 * in Companion, the in-app OTP state. All of it lives only in memory, so it starts empty again
 * whenever the process is recreated.
 */
package com.ixvirel.adanielectricity;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.di.DaggerAppComponent;
import app.meter.SubCaAccount;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The app's Application: builds the Dagger graph that injects every activity, fragment and
 * service, and keeps the few values that screens share while the app runs.
 */
public class BaseApplication extends Application implements HasAndroidInjector {

    /**
     * Set by the component's inject call in onCreate; androidInjector() returns it as is, so it is
     * null until that call has run.
     */
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    /**
     * The one holder for the in-app OTP state; Companion's constructor is private, so no other
     * instance exists.
     */
    public static final Companion Companion = new Companion();

    /** Where the add-account screen was opened from ("home" or "myaccount"). */
    private static String openedFrom = "";

    /** The logged-in user's accounts and their meters, in the order the home tab shows them. */
    public static final ArrayList<String> account_list = new ArrayList<>();

    /**
     * getAddedMeters hands out this list itself, and both getAccountList and getAddedAccounts
     * return the same account_list, so a change by any caller is seen by every reader.
     */
    public static final List<String> meters_list = new ArrayList<>();

    /** "yes" once the bills screen was left with back. */
    public static String isFromBack = "";

    /** The sub-account last chosen on the bills screen. */
    public static SubCaAccount subAccount;

    /** The theft photo (base64) while the theft form is away, so it comes back with the form. */
    private static String savedImage = "";

    private static String theftSelection = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Builds the graph and injects this object here, so the injector exists before any
        // activity, fragment or service asks androidInjector() for it.
        DaggerAppComponent.factory().create(this).inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    public static List<String> getAccountList() {
        return account_list;
    }

    public static List<String> getAddedAccounts() {
        return account_list;
    }

    public static List<String> getAddedMeters() {
        return meters_list;
    }

    public static String getOpenedFrom() {
        return openedFrom;
    }

    public static String getSavedImage() {
        return savedImage;
    }

    public static void saveImage(String image) {
        savedImage = image;
    }

    public static void setOpenedFrom(String from) {
        openedFrom = from;
    }

    public static void setTheftSelection(String selection) {
        theftSelection = selection;
    }

    public static final class Companion {
        private String screenName = "";

        /** The screen that asked for the in-app OTP ("edit_profile" or another). */
        private String page = "";

        /** "yes" once the in-app OTP has been verified. */
        private String verified = "";

        private Companion() {
        }

        public void setScreenName(String name) {
            screenName = name;
        }

        public String page() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setVerified(String verified) {
            this.verified = verified;
        }
    }
}
