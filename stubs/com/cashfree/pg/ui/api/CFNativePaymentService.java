// Stand-in for the payment gateway SDK core: not served here; every checkout ends as not completed (no payment is made) unless a test sets `paid`.
package com.cashfree.pg.ui.api;

import android.content.Context;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.ui.api.upi.intent.CFUPIIntentCheckoutPayment;

public class CFNativePaymentService {
    public static boolean paid;
    private static CFNativePaymentService instance;
    private CFCheckoutResponseCallback callback;

    public static void initialize(Context context) {
        if (instance == null) instance = new CFNativePaymentService();
    }

    public static CFNativePaymentService getInstance() { return instance; }

    /**
     * This stub opens no checkout screen and answers through the callback at once, while the SDK
     * starts its own payment screen.
     */
    public void doPayment(Context context, CFDropCheckoutPayment payment) { notCompleted(payment); }

    public void doPayment(Context context, CFUPIIntentCheckoutPayment payment) { notCompleted(payment); }

    public void setCallback(CFCheckoutResponseCallback callback) { this.callback = callback; }

    /** Every checkout ends (on the main thread) as not completed, or as verified once a test sets paid. */
    private void notCompleted(CFPayment payment) {
        CFCheckoutResponseCallback cb = callback;
        String orderId = payment.getCfSession() == null ? null : payment.getCfSession().getOrderId();
        if (cb != null && paid) {
            ThreadUtil.runOnUIThread(() -> cb.onPaymentVerify(orderId));
        } else if (cb != null) {
            ThreadUtil.runOnUIThread(() -> cb.onPaymentFailure(
                    new CFErrorResponse("action_cancelled", "payment not completed"), orderId));
        }
    }
}
