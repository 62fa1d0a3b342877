// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api.netbanking;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFNetBanking {
    public int bankCode;

    public static class CFNetBankingBuilder {
        private final CFNetBanking value = new CFNetBanking();

        public CFNetBankingBuilder setBankCode(int code) { value.bankCode = code; return this; }

        public CFNetBanking build() throws CFInvalidArgumentException { return value; }
    }
}
