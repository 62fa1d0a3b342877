// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.hidden.utils;

public enum CFPaymentModes { CARD, WALLET, NB, UPI, PAY_LATER, EMI, PAYPAL }
