/*
 * Deferred task that, when run, passes its stored checkout payment to PaymentPollingHandler.finish
 * along with the listener's outer reference.
 */
package app.checkout.dialogs;

import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

public final class PaymentPollingRunnable implements Runnable {
    public final PaymentPollingHandler.PaymentPollingListener listener;
    public final CFDropCheckoutPayment payment;

    public PaymentPollingRunnable(PaymentPollingHandler.PaymentPollingListener listener, CFDropCheckoutPayment payment) {
        this.listener = listener;
        this.payment = payment;
    }

    @Override
    public final void run() {
        PaymentPollingHandler.PaymentPollingListener pollingListener = this.listener;
        // The listener is read only to reach its outer field, and both references are fixed when
        // the runnable is constructed.
        PaymentPollingHandler.finish(pollingListener.outer, this.payment);
    }
}
