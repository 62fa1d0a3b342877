// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.hidden.network.response.models.config;

public class PaymentOption {
    private final int code;
    private final boolean active;
    private final String nick, display;

    public PaymentOption(int code, boolean active, String nick, String display) {
        this.code = code;
        this.active = active;
        this.nick = nick;
        this.display = display;
    }

    public int getCode() { return code; }
    public boolean isActive() { return active; }
    public String getNick() { return nick; }
    public String getDisplay() { return display; }
    public String getSanitizedName() { return display; }
}
