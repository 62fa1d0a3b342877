/*
 * Callbacks reporting which payment mode's section was opened or closed.
 */
package payment.mode.ui;

import com.cashfree.pg.core.api.state.PaymentMode;

public interface PaymentModeListener {

  void onModeOpened(PaymentMode mode);

  void onModeClosed(PaymentMode mode);
}
