// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api.qrcode;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFQRCodePayment extends CFPayment {
    public static class CFQRCodePaymentBuilder {
        private final CFQRCodePayment payment = new CFQRCodePayment();

        public CFQRCodePaymentBuilder setSession(CFSession session) { payment.cfSession = session; return this; }

        public CFQRCodePayment build() throws CFInvalidArgumentException { return payment; }
    }
}
