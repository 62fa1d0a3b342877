// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api.state;

public enum PaymentMode { CARD, EMI_CARD, WALLET, NET_BANKING, QR_CODE, UPI_COLLECT, UPI_INTENT, PAY_LATER }
