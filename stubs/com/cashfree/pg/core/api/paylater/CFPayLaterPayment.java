// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api.paylater;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFPayLaterPayment extends CFPayment {
    public CFPayLater value;

    public static class CFPayLaterPaymentBuilder {
        private final CFPayLaterPayment payment = new CFPayLaterPayment();

        public CFPayLaterPaymentBuilder setCfPayLater(CFPayLater v) { payment.value = v; return this; }
        public CFPayLaterPaymentBuilder setSession(CFSession session) { payment.cfSession = session; return this; }

        public CFPayLaterPayment build() throws CFInvalidArgumentException { return payment; }
    }
}
