// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.ui.api;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFDropCheckoutPayment extends CFPayment {
    private CFPaymentComponent cfuiPaymentModes = new CFPaymentComponent();
    private CFTheme theme = new CFTheme.CFThemeBuilder().build();

    public CFPaymentComponent getCfuiPaymentModes() { return cfuiPaymentModes; }

    public CFTheme getCFNativeCheckoutUIConfiguration() { return theme; }

    public static class CFDropCheckoutPaymentBuilder {
        private final CFDropCheckoutPayment payment = new CFDropCheckoutPayment();

        public CFDropCheckoutPaymentBuilder setSession(CFSession session) { payment.cfSession = session; return this; }
        public CFDropCheckoutPaymentBuilder setCFUIPaymentModes(CFPaymentComponent modes) { payment.cfuiPaymentModes = modes; return this; }
        public CFDropCheckoutPaymentBuilder setCFNativeCheckoutUITheme(CFTheme theme) { payment.theme = theme; return this; }

        /**
         * This stub never throws, even with no session set, while the SDK's builder throws
         * CFInvalidArgumentException when the session is missing.
         */
        public CFDropCheckoutPayment build() throws CFInvalidArgumentException { return payment; }
    }
}
