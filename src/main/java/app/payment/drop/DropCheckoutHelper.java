/*
 * Thin wrapper that parses an order-token string into a drop checkout payment, starts it through
 * the PaymentGateway singleton, and registers checkout callbacks there. Any CFException, including
 * one from an uninitialized gateway, is printed and swallowed, so callers get no error signal.
 */
package app.payment.drop;

import android.content.Context;

import app.checkout.util.PaymentConverter;
import app.payment.PaymentGateway;

import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

public class DropCheckoutHelper {

  public void doPaymentFromJson(Context context, String orderToken) {
    try {
      CFDropCheckoutPayment payment = PaymentConverter.parseDropCheckoutPayment(orderToken);
      PaymentGateway.getInstance().doPayment(context, payment);
    }
    catch (CFException e) { e.printStackTrace(); }
  }

  public void setCallback(CFCheckoutResponseCallback callback) {
    try { PaymentGateway.getInstance().setCheckoutCallback(callback); }
    catch (CFException e) { e.printStackTrace(); }
  }
}
