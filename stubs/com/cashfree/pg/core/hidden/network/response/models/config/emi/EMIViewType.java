// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.hidden.network.response.models.config.emi;

public enum EMIViewType { EMIPlan, EMICard }
