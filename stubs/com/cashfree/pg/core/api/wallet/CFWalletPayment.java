// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api.wallet;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFWalletPayment extends CFPayment {
    public CFWallet value;

    public static class CFWalletPaymentBuilder {
        private final CFWalletPayment payment = new CFWalletPayment();

        public CFWalletPaymentBuilder setCfWallet(CFWallet v) { payment.value = v; return this; }
        public CFWalletPaymentBuilder setSession(CFSession session) { payment.cfSession = session; return this; }

        public CFWalletPayment build() throws CFInvalidArgumentException { return payment; }
    }
}
