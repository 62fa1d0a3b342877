// Stand-in for the Paytm payments SDK: not served here; every transaction ends as not paid (TXN_FAILURE) unless a test sets `paid`.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TransactionManager {
    public static boolean paid;
    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    /** Answers (on the main thread) with the transaction's response: not paid, or paid once a test sets paid. */
    public void startTransaction(Activity activity, int requestCode) {
        // activity and requestCode go unused; the real SDK launches its payment flow from the
        // activity.
        Bundle response = new Bundle();
        response.putString("ORDERID", order.orderId);
        response.putString("TXNID", paid ? "PTM" + order.orderId : "");
        response.putString("TXNAMOUNT", order.amount);
        response.putString("STATUS", paid ? "TXN_SUCCESS" : "TXN_FAILURE");
        response.putString("RESPMSG", paid ? "Txn Success" : "payment not completed");
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionResponse(response));
    }
}
