// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api.channel;

public class CFCallbackEventBus {
    public CFPaymentCallbackEvent storedCFPaymentCallbackEvent;

    public void triggerCallback(CFPaymentCallbackEvent event) { }

    public static class CFPaymentCallbackEvent {
    }
}
