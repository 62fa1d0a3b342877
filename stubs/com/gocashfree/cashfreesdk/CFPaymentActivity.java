// Stand-in for the legacy payment gateway SDK's CFPaymentActivity: not served here; it pays nothing and returns CANCELLED at once.
package com.gocashfree.cashfreesdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CFPaymentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("type", "CashFreeResponse");
        result.putExtra("txStatus", "CANCELLED");
        result.putExtra("orderId", getIntent().getStringExtra("orderId"));
        setResult(RESULT_OK, result);
        finish();
    }
}
