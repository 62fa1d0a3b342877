// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.hidden.utils;

public enum CardType {
    UNKNOWN;

    /** No card-brand art here: the icon stays hidden. */
    public Integer getFrontResource() { return null; }
}
