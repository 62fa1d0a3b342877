// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.hidden.network.response.models.config;

import java.util.List;

public class EmiOption {
    private final int paymentCode;
    private final String nick;
    private final List<Scheme> schemes;

    public EmiOption(int paymentCode, String nick, List<Scheme> schemes) {
        this.paymentCode = paymentCode;
        this.nick = nick;
        this.schemes = schemes;
    }

    public int getPaymentCode() { return paymentCode; }
    public String getNick() { return nick; }
    public List<Scheme> getSchemes() { return schemes; }
}
