// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.hidden.network.response.models;

import com.cashfree.pg.core.hidden.network.response.models.config.EmiDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.MerchantInfo;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;

public class ConfigResponse {
    private final OrderDetails orderDetails;
    private final MerchantInfo merchantInfo;
    private final PaymentSettings paymentSettings;
    private final EmiDetails emiDetails;
    private final boolean savedCardEnabled;

    public ConfigResponse(OrderDetails orderDetails, MerchantInfo merchantInfo, PaymentModes paymentModes,
                          EmiDetails emiDetails, boolean savedCardEnabled) {
        this.orderDetails = orderDetails;
        this.merchantInfo = merchantInfo;
        this.paymentSettings = new PaymentSettings(paymentModes);
        this.emiDetails = emiDetails;
        this.savedCardEnabled = savedCardEnabled;
    }

    public OrderDetails getOrderDetails() { return orderDetails; }
    public MerchantInfo getMerchantInfo() { return merchantInfo; }
    public PaymentSettings getPaymentSettings() { return paymentSettings; }
    public EmiDetails getEmiDetails() { return emiDetails; }
    public boolean isSavedCardEnabled() { return savedCardEnabled; }

    public static class PaymentSettings {
        private final PaymentModes paymentModes;

        PaymentSettings(PaymentModes paymentModes) { this.paymentModes = paymentModes; }

        public PaymentModes getPaymentModes() { return paymentModes; }
    }
}
