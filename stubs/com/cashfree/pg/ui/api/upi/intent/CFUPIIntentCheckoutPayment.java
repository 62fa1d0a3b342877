// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.ui.api.upi.intent;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.base.CFPayment;

public class CFUPIIntentCheckoutPayment extends CFPayment {
    private final CFTheme intentTheme = new CFTheme.CFThemeBuilder().build();

    public CFTheme getIntentTheme() { return intentTheme; }
}
