// Stand-in for the payment gateway SDK core's config calls: not served here; keeps the orders created with their amounts; the config of the order a payment names is ACTIVE (unpaid), of that order's amount, and lists the options the merchant account offers (none, unless a test sets `modes`, `emi`, `savedCards`; saved cards enabled unless a test sets `savedCardsEnabled`).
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigApi {
    public static PaymentModes modes = new PaymentModes(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    public static EmiDetails emi = new EmiDetails(new ArrayList<>());
    public static final List<SavedCardsResponse.SavedCards> savedCards = new ArrayList<>();
    public static boolean savedCardsEnabled = true;
    private static final Map<String, Double> orders = new HashMap<>();

    /** The gateway's create-order call: an order of that amount, ACTIVE until paid; answers the order's payment session id. */
    public static String createOrder(String orderId, double amount) {
        orders.put(orderId, amount);
        return "session_" + orderId;
    }

    /** The config of the payment's own order: still ACTIVE, of its amount, with the account's options. */
    public static ConfigResponse getConfig(CFDropCheckoutPayment payment) {
        String orderId = payment.getCfSession().getOrderId();
        return new ConfigResponse(new OrderDetails(orderId, OrderStatus.ACTIVE, "INR", orders.get(orderId), null),
                new MerchantInfo(""), modes, emi, savedCardsEnabled);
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
