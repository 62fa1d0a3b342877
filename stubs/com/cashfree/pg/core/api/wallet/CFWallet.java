// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api.wallet;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFWallet {
    public String provider, phone;

    public static class CFWalletBuilder {
        private final CFWallet value = new CFWallet();

        public CFWalletBuilder setProvider(String v) { value.provider = v; return this; }
        public CFWalletBuilder setPhone(String v) { value.phone = v; return this; }

        public CFWallet build() throws CFInvalidArgumentException { return value; }
    }
}
