// Stand-in for the payment gateway SDK core's config calls: not served here; the config of the order a payment names is ACTIVE (unpaid) and lists the options the merchant account offers (none, unless a test sets `modes`, `emi`, `savedCards`).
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
import java.util.List;

public class ConfigApi {
    public static PaymentModes modes = new PaymentModes(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    public static EmiDetails emi = new EmiDetails(new ArrayList<>());
    public static final List<SavedCardsResponse.SavedCards> savedCards = new ArrayList<>();

    /** The config of the payment's own order: still ACTIVE, with the account's options. */
    public static ConfigResponse getConfig(CFDropCheckoutPayment payment) {
        return new ConfigResponse(
                new OrderDetails(payment.getCfSession().getOrderId(), OrderStatus.ACTIVE, "INR", 0, null),
                new MerchantInfo(""), modes, emi, !savedCards.isEmpty());
    }

    public static StaticConfigResponse getStaticConfig() {
        return new StaticConfigResponse();
    }

    public static SavedCardsResponse getSavedCards(CFSession session) {
        return new SavedCardsResponse(savedCards.toArray(new SavedCardsResponse.SavedCards[0]));
    }

    public static void deleteSavedCard(CFSession session, String instrumentId) {
        savedCards.removeIf(card -> card.getInstrumentID().equals(instrumentId));
    }
}
