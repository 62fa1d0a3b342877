// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.hidden.network.response.models.config;

public class MerchantInfo {
    private final String merchantName;

    public MerchantInfo(String merchantName) { this.merchantName = merchantName; }

    public String getMerchantName() { return merchantName; }
}
