/*
 * Callbacks the payment UI layer receives. startPayment carries the payment and its initiation
 * data. showPaymentOptions carries merchant and order details, the payment modes the SDK supports
 * alongside those in the response, EMI details, and the save-card toggle state. onError carries an
 * error response, and onClose and onDismiss mark the UI ending.
 */
package app.payment.ui;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.MerchantInfo;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;
import com.cashfree.pg.core.hidden.utils.CFPaymentModes;

import java.util.List;

public interface PaymentUiListener {

    void startPayment(final CFPayment cfPayment, final PaymentInitiationData paymentInitiationData);

    void showPaymentOptions(
            final MerchantInfo merchantInfo,
            final OrderDetails orderDetails,
            final List<CFPaymentModes> sdkSupportedPaymentModesList,
            final PaymentModes supportedPaymentModesInResponse,
            final EmiDetails emiDetails,
            final boolean saveCardToggleStatus
    );

    void onError(final CFErrorResponse cfErrorResponse);

    void onClose();

    void onDismiss();
}
