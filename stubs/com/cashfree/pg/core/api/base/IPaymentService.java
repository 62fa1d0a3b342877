// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api.base;

import android.content.Context;

import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;

public interface IPaymentService {
    void doPayment(Context context, CFPayment payment) throws CFException;

    void cancelPayment();

    void setCheckoutCallback(CFCheckoutResponseCallback callback);
}
