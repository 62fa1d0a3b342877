// Stand-in for the Paytm payments SDK: not served here; the order a transaction is started for.
package com.paytm.pgsdk;

public class PaytmOrder {
    final String orderId;
    final String amount;

    /**
     * mid, txnToken and callbackUrl are dropped here.
     */
    public PaytmOrder(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        this.orderId = orderId;
        this.amount = amount;
    }
}
