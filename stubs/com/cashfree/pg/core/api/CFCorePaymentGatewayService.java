// Stand-in for the payment gateway SDK core: not served here; answers every payment as not completed (no payment is made) unless a test sets `paid`.
package com.cashfree.pg.core.api;

import android.content.Context;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.callback.CFQRCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.ThreadUtil;

public class CFCorePaymentGatewayService {
    public static boolean paid;
    /** The payments made, for a test to read. */
    public static final java.util.List<CFPayment> payments = new java.util.ArrayList<>();
    private static CFCorePaymentGatewayService instance;
    private CFCheckoutResponseCallback checkoutCallback;

    public static void initialize(Context context) {
        if (instance == null) instance = new CFCorePaymentGatewayService();
    }

    public static CFCorePaymentGatewayService getInstance() { return instance; }

    /** Answers every payment (on the main thread) as not completed, or as verified once a test sets paid. */
    public void doPayment(Context context, CFPayment payment) throws CFException {
        payments.add(payment);
        CFCheckoutResponseCallback callback = checkoutCallback;
        String orderId = payment.getCfSession() == null ? null : payment.getCfSession().getOrderId();
        if (callback != null && paid) {
            ThreadUtil.runOnUIThread(() -> callback.onPaymentVerify(orderId));
        } else if (callback != null) {
            ThreadUtil.runOnUIThread(() -> callback.onPaymentFailure(
                    new CFErrorResponse("action_cancelled", "payment not completed"), orderId));
        }
    }

    public void cancelPayment() { }

    public void setCheckoutCallback(CFCheckoutResponseCallback callback) { checkoutCallback = callback; }

    public void setQRCallback(CFQRCallback callback) { }
}
