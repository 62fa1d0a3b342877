// Stand-in for the payment gateway SDK core: not served here; no payment completes, so the status stays PENDING.
package com.cashfree.pg.core.api.persistence;

import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;

public class CFPersistence {
    private static final CFPersistence instance = new CFPersistence();
    private PaymentInitiationData paymentInitiationData;

    public static CFPersistence getInstance() { return instance; }

    /** No payment completes here, so the last transaction is never SUCCESS. */
    public TxnState getStatus() { return TxnState.PENDING; }

    public void setPaymentInitiationData(PaymentInitiationData data) { paymentInitiationData = data; }
}
