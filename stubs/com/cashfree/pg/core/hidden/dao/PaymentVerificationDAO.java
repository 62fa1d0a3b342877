// Stand-in for the payment gateway SDK core: not served here; every order stays ACTIVE (unpaid) unless a test sets `answer`.
package com.cashfree.pg.core.hidden.dao;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.core.hidden.utils.OrderStatus;

import app.network.http.NetworkChecks;

import java.util.concurrent.ExecutorService;

public class PaymentVerificationDAO {
    public static OrderStatus answer = OrderStatus.ACTIVE;
    private final ExecutorService executor;

    public PaymentVerificationDAO(ExecutorService executor, NetworkChecks networkChecks) { this.executor = executor; }

    /** Every order stays ACTIVE (unpaid) unless a test sets answer. */
    public void getOrderStatus(CFSession session, OrderStatusResponseListener listener) {
        // Never calls onOrderStatusFailure here; the SDK's DAO asks the server and reports failed
        // requests there.
        executor.execute(() -> ThreadUtil.runOnUIThread(() -> listener.onOrderStatus(answer)));
    }

    public interface OrderStatusResponseListener {
        void onOrderStatus(OrderStatus orderStatus);

        void onOrderStatusFailure();
    }
}
