// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api.emicard;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFEMICardPayment extends CFPayment {
    public CFEMICard card;

    public static class CFEMICardPaymentBuilder {
        private final CFEMICardPayment payment = new CFEMICardPayment();

        public CFEMICardPaymentBuilder setSession(CFSession session) { payment.cfSession = session; return this; }
        public CFEMICardPaymentBuilder setCard(CFEMICard card) { payment.card = card; return this; }

        public CFEMICardPayment build() throws CFInvalidArgumentException { return payment; }
    }
}
