// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api.exception;

public class CFException extends Exception {
    public CFException(String message) { super(message); }
}
