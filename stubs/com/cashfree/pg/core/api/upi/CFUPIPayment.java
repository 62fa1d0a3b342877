// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api.upi;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFUPIPayment extends CFPayment {
    public CFUPI upi;

    public static class CFUPIPaymentBuilder {
        private final CFUPIPayment payment = new CFUPIPayment();

        public CFUPIPaymentBuilder setCfUPI(CFUPI v) { payment.upi = v; return this; }
        public CFUPIPaymentBuilder setSession(CFSession session) { payment.cfSession = session; return this; }

        public CFUPIPayment build() throws CFInvalidArgumentException { return payment; }
    }
}
