/*
 * Carries the contract account and token for the monthly bill request as elements in the
 * tempuri.org default namespace.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.getmonthlybillenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_BillDetails_SD", strict = false)
@Namespace (reference = "http://tempuri.org/")
public class BillMonthlyData {

    // Both fields default to empty strings, so they are written as empty elements when never set
    // and are never read back as null.
    @Element(name = "CONTRACT_ACCOUNT", required = false)
    private String contractAccount = "";

    @Element(name = "TOKENNO", required = false)
    private String tokenNo = "";

    public String getContractAccount() {
        return contractAccount;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setContractAccount(String contractAccount) {
        this.contractAccount = contractAccount;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
