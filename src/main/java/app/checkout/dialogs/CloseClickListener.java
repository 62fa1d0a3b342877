package app.checkout.dialogs;

import android.view.View;

/**
 * Close handler for SavedCardDeleteDialog. It only dismisses, with no delete request.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final SavedCardDeleteDialog dialog;

    public CloseClickListener(SavedCardDeleteDialog savedCardDeleteDialog) {
        this.dialog = savedCardDeleteDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
