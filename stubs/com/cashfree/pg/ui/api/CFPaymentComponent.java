// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.ui.api;

import java.util.LinkedHashSet;

public class CFPaymentComponent {
    public enum CFPaymentModes { CARD, UPI, WALLET, NB, EMI, PAY_LATER, PAYPAL }

    private final LinkedHashSet<CFPaymentModes> enabledPaymentModes = new LinkedHashSet<>();

    public LinkedHashSet<CFPaymentModes> getEnabledPaymentModes() { return enabledPaymentModes; }

    public static class CFPaymentComponentBuilder {
        private final CFPaymentComponent component = new CFPaymentComponent();

        public CFPaymentComponentBuilder add(CFPaymentModes mode) { component.enabledPaymentModes.add(mode); return this; }

        public CFPaymentComponent build() { return component; }
    }
}
