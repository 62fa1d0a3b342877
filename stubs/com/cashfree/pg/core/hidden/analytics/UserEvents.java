// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.hidden.analytics;

public enum UserEvents { cfevent_payment_method_select, cfevent_payment_pay, cfevent_payment_started, cfevent_payment_initiation_error }
