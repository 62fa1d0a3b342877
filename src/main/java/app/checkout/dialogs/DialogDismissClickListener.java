/*
 * Click handler that closes the checkout dialog it was built with by calling dismiss on every
 * click, whichever view was tapped.
 */
package app.checkout.dialogs;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final CheckoutDialog dialog;

    public DialogDismissClickListener(CheckoutDialog checkoutDialog) {
        this.dialog = checkoutDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
