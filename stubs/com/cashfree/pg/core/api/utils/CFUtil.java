// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api.utils;

public class CFUtil {
    public static CFErrorResponse getResponseFromError(CFErrorResponse error) { return error; }

    public static CFErrorResponse getOrderIDMismatch() { return new CFErrorResponse("order_id_mismatch", "order id does not match"); }

    public static CFErrorResponse getExpiredResponse() { return new CFErrorResponse("order_expired", "order has expired"); }

    public static CFErrorResponse getFailedResponse(String message) { return new CFErrorResponse("payment_failed", message); }
}
