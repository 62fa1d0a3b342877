/*
 * Callbacks for a payment failure, given the error and order id, or for verification by order id.
 */
package f.g.a.g.d.c.callback;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

public interface CheckoutListener {
    void onPaymentFailure(CFErrorResponse cfErrorResponse, String orderId);

    void onPaymentVerify(String orderId);
}
