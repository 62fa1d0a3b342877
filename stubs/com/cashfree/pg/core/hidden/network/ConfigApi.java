// Stand-in for the payment gateway SDK core's config calls: not served here; an order's config is ACTIVE (unpaid) with no banks, wallets, pay-later or EMI options and no saved cards, unless a test sets `answer`.
package com.cashfree.pg.core.hidden.network;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.StaticConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.MerchantInfo;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;
import com.cashfree.pg.core.hidden.utils.OrderStatus;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

import java.util.ArrayList;

public class ConfigApi {
    public static ConfigResponse answer;

    public static ConfigResponse getConfig(CFDropCheckoutPayment payment) {
        if (answer != null) return answer;
        return new ConfigResponse(
                new OrderDetails(payment.getCfSession().getOrderId(), OrderStatus.ACTIVE, "INR", 0, null),
                new MerchantInfo(""),
                new PaymentModes(new ArrayList<>(), new ArrayList<>(), new ArrayList<>()),
                new EmiDetails(new ArrayList<>()),
                false);
    }

    public static StaticConfigResponse getStaticConfig() {
        return new StaticConfigResponse();
    }

    public static SavedCardsResponse getSavedCards(CFSession session) {
        return new SavedCardsResponse(new SavedCardsResponse.SavedCards[0]);
    }
}
