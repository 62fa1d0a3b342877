// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.hidden.utils;

public class ValidationUtil {
    public static boolean isUpiVpaValid(String vpa) { return vpa.matches("[A-Za-z0-9.\\-_]{2,256}@[A-Za-z]{2,64}"); }
}
