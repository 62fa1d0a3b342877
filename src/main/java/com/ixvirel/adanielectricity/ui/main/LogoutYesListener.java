/*
 * A single stateless instance serves the dialog's positive button, writing the logout flag and
 * relaunching at SplashActivity.
 */
package com.ixvirel.adanielectricity.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.ixvirel.adanielectricity.ui.guest.SplashActivity;

/**
 * "Yes" of the logout dialog: marks the session logged out ("logout" = "yes" in ADANI_PREF, which
 * SplashActivity reads) and restarts the app at SplashActivity.
 */
public final class LogoutYesListener implements DialogInterface.OnClickListener {
    public static final LogoutYesListener INSTANCE = new LogoutYesListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cast requires the listener to be attached to a Dialog; any other DialogInterface
        // would throw ClassCastException.
        Context context = ((Dialog) dialog).getContext();
        // apply() writes to disk in the background, but the in-memory preferences of this process
        // already hold "yes" when SplashActivity reads them.
        context.getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE).edit().putString("logout", "yes").apply();
        Intent intent = new Intent(context, SplashActivity.class);
        // CLEAR_TASK takes effect only together with NEW_TASK and removes every activity of the
        // task, so Back cannot return to the logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
