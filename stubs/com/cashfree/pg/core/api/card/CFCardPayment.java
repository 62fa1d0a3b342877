// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api.card;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFCardPayment extends CFPayment {
    public CFCard card;
    boolean saveCardDetail;

    public static class CFCardPaymentBuilder {
        private final CFCardPayment payment = new CFCardPayment();

        public CFCardPaymentBuilder setSession(CFSession session) { payment.cfSession = session; return this; }
        public CFCardPaymentBuilder setCard(CFCard card) { payment.card = card; return this; }
        public CFCardPaymentBuilder setSaveCardDetail(boolean save) { payment.saveCardDetail = save; return this; }

        public CFCardPayment build() throws CFInvalidArgumentException { return payment; }
    }
}
