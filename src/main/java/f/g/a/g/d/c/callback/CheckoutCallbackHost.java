/*
 * Abstract base that owns one CFCheckoutResponseCallback whose failure and verify calls forward to
 * this object's own CheckoutListener methods, so subclasses implement those once and hand out the
 * shared callback through getCheckoutCallback.
 */
package f.g.a.g.d.c.callback;

import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.callback.CFQRCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;

public abstract class CheckoutCallbackHost implements CheckoutListener, CFQRCallback {
    private final CFCheckoutResponseCallback checkoutCallback = new CFCheckoutResponseCallback() {
        @Override
        public void onPaymentFailure(CFErrorResponse cfErrorResponse, String orderId) {
            CheckoutCallbackHost.this.onPaymentFailure(cfErrorResponse, orderId);
        }

        @Override
        public void onPaymentVerify(String orderId) {
            CheckoutCallbackHost.this.onPaymentVerify(orderId);
        }
    };

    /**
     * Returns the same instance, created with the host, on every call.
     */
    public CFCheckoutResponseCallback getCheckoutCallback() {
        return checkoutCallback;
    }
}
