// Stand-in for the payment gateway SDK's CFCoreModalActivity (not served here): a plain activity, the Context that NetworkStatusChecker checks the network with.
package com.cashfree.pg.core.api.ui;

import android.app.Activity;

public class CFCoreModalActivity extends Activity {
}
