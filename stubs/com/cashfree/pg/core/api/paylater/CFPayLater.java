// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api.paylater;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFPayLater {
    public String provider, phone;

    public static class CFPayLaterBuilder {
        private final CFPayLater value = new CFPayLater();

        public CFPayLaterBuilder setProvider(String v) { value.provider = v; return this; }
        public CFPayLaterBuilder setPhone(String v) { value.phone = v; return this; }

        public CFPayLater build() throws CFInvalidArgumentException { return value; }
    }
}
