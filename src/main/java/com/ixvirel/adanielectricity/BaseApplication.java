package com.ixvirel.adanielectricity;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.di.DaggerAppComponent;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The app's Application: builds the Dagger graph that injects every activity, fragment and
 * service, and keeps the few values that screens share while the app runs.
 */
public class BaseApplication extends Application implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    public static final Companion Companion = new Companion();

    /** The accounts (numbers) of the logged-in consumer, the main one and those added. */
    public static ArrayList<String> accountList = new ArrayList<>();

    private static List<String> addedAccounts = new ArrayList<>();

    private static List<String> addedMeters = new ArrayList<>();

    /** Where the add-account screen was opened from ("home" or "myaccount"). */
    private static String openedFrom = "";

    private static String theftSelection = "";

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerAppComponent.factory().create(this).inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    public static ArrayList<String> getAccountList() {
        return accountList;
    }

    public static List<String> getAddedAccounts() {
        return addedAccounts;
    }

    public static List<String> getAddedMeters() {
        return addedMeters;
    }

    public static String getOpenedFrom() {
        return openedFrom;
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

        public void yes(String verified) {
            this.verified = verified;
        }
    }
}
