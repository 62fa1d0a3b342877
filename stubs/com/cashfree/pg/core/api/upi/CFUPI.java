// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api.upi;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFUPI {
    public enum Mode { COLLECT, INTENT }

    public Mode mode;
    public String upiId;

    public static class CFUPIBuilder {
        private final CFUPI value = new CFUPI();

        public CFUPIBuilder setMode(Mode mode) { value.mode = mode; return this; }
        public CFUPIBuilder setUPIID(String id) { value.upiId = id; return this; }

        public CFUPI build() throws CFInvalidArgumentException { return value; }
    }
}
