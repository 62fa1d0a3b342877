package app.checkout.dialogs;

import android.view.View;

/**
 * Cancel handler for SavedCardDeleteDialog. It only dismisses, with no delete request.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final SavedCardDeleteDialog dialog;

    public CancelClickListener(SavedCardDeleteDialog savedCardDeleteDialog) {
        this.dialog = savedCardDeleteDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
