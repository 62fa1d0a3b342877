package app.checkout.dialogs;

import android.view.View;

/**
 * Click handler for the No button; it forwards to onNoClicked on its dialog.
 */
public final class ExitDialogNoListener implements View.OnClickListener {
    public final ExitDialog dialog;

    public ExitDialogNoListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.onNoClicked(v);
    }
}
