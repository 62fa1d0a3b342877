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

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    public static final Companion Companion = new Companion();

    /** The logged-in user's accounts and their meters, in the order the home tab shows them. */
    public static final ArrayList<String> account_list = new ArrayList<>();

    public static final List<String> meters_list = new ArrayList<>();

    /** "yes" once the bills screen was left with back. */
    public static String isFromBack = "";

    /** The sub-account last chosen on the bills screen. */
    public static SubCaAccount subAccount;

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

    public static void setTheftSelection(String selection) {
        theftSelection = selection;
    }

    public static final class Companion {
        private String screenName = "";

        private Companion() {
        }

        public void setScreenName(String name) {
            screenName = name;
        }
    }
}
