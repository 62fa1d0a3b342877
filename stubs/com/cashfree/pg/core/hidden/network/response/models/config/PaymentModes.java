// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.hidden.network.response.models.config;

import java.util.ArrayList;

public class PaymentModes {
    private final ArrayList<PaymentOption> netBanking, wallet, payLater;

    public PaymentModes(ArrayList<PaymentOption> netBanking, ArrayList<PaymentOption> wallet, ArrayList<PaymentOption> payLater) {
        this.netBanking = netBanking;
        this.wallet = wallet;
        this.payLater = payLater;
    }

    public ArrayList<PaymentOption> getNetBanking() { return netBanking; }
    public ArrayList<PaymentOption> getWallet() { return wallet; }
    public ArrayList<PaymentOption> getPayLater() { return payLater; }
}
