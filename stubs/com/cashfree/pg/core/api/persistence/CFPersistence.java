// Stand-in for the payment gateway SDK core: not served here; no payment completes, so the status stays PENDING unless a test sets `status`.
package com.cashfree.pg.core.api.persistence;

import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;

public class CFPersistence {
    public static TxnState status = TxnState.PENDING;
    private static final CFPersistence instance = new CFPersistence();
    private PaymentInitiationData paymentInitiationData;

    public static CFPersistence getInstance() { return instance; }

    /** No payment completes here, so the last transaction is not SUCCESS unless a test sets status. */
    public TxnState getStatus() { return status; }

    public void setPaymentInitiationData(PaymentInitiationData data) { paymentInitiationData = data; }
}
