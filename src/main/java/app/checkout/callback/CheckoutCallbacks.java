/*
 * Combines the checkout response and QR callback interfaces into one abstract base type.
 */
package app.checkout.callback;

import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.callback.CFQRCallback;

public abstract class CheckoutCallbacks implements CFCheckoutResponseCallback, CFQRCallback {
}
