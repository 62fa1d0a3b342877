/*
 * Static helpers for the complaint tests. loggedIn starts a server on a free port, points
 * app.server at it and writes an encrypted session with a mobile number and names for account
 * 000100000001. It returns the server for the caller to stop. clear resets the run-wide account
 * list and hides the loader. waitFor pumps the main looper and fails on timeout, and await runs a
 * Room suspend query to completion from Java.
 */
package com.ixvirel.adanielectricity.ui.main.complaints;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.bottomnav.DesCryptoMob;

import com.ixvirel.adanielectricity.ui.main.HomeStart;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import server.UtilityServer;

/** A logged-in user's prefs against a fresh stand-in server; waits for the server's answers. */
final class ComplaintTestSupport {
    private ComplaintTestSupport() {
    }

    static UtilityServer loggedIn() throws Exception {
        UtilityServer server = UtilityServer.start(0);
        System.setProperty("app.server", server.url());
        DesCryptoMob mob = new DesCryptoMob();
        // No sync stamp is written here, unlike in HomeStart. commit writes the values before
        // returning, so they are there when the caller starts an activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE).edit()
                .putString("auth", "yes")
                .putString("account_number_ca", mob.encrypt("000100000001"))
                .putString("mobile_num", mob.encrypt("9800000001"))
                .putString("first_name", mob.encrypt("Asha"))
                .putString("last_name", mob.encrypt("Patel"))
                .putString("adani_token_new", mob.encrypt(HomeStart.TOKEN))
                .commit();
        return server;
    }

    /** The run-wide values a test leaves behind (account list, loader), cleared for the next test. */
    static void clear() {
        com.ixvirel.adanielectricity.BaseApplication.account_list.clear();
        // hideLoader is called on the class, not on an instance, so a loader that a finished
        // test's activity showed is closed before the next test.
        app.bottomnav.AppUtils.hideLoader();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 250 rounds of 20 ms give about 5 seconds. Idle comes before the sleep, so work already
        // posted runs before the first pause.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The result of a Room suspend query, waited for. */
    @SuppressWarnings("unchecked")
    static <T> T await(Function1<Continuation<? super T>, Object> call) throws Exception {
        // runBlocking's block receives a scope and a continuation, and the continuation is handed
        // to the suspend call. The result comes back as Object and is cast to T.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation<? super T>) cont));
    }
}
