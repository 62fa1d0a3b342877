// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api.netbanking;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFNetBankingPayment extends CFPayment {
    public CFNetBanking netBanking;

    public static class CFNetBankingPaymentBuilder {
        private final CFNetBankingPayment payment = new CFNetBankingPayment();

        public CFNetBankingPaymentBuilder setCfNetBanking(CFNetBanking v) { payment.netBanking = v; return this; }
        public CFNetBankingPaymentBuilder setSession(CFSession session) { payment.cfSession = session; return this; }

        public CFNetBankingPayment build() throws CFInvalidArgumentException { return payment; }
    }
}
