/*
 * One shared, stateless instance serves every dialog, since onClick only dismisses the dialog it
 * is given and ignores which button was pressed.
 */
package com.ixvirel.adanielectricity.ui.main;

import android.content.DialogInterface;

/** "Cancel" of the logout dialog: closes it. */
public final class LogoutCancelListener implements DialogInterface.OnClickListener {
    public static final LogoutCancelListener INSTANCE = new LogoutCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
