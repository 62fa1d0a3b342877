/*
 * Carries the contract account, token and value strings for the ConsumerApp_BillStatementPDF_AD
 * request. They are written as CONT_ACCT, TOKENNO and VALUE under a tempuri.org-namespaced
 * element. Callers set them before the envelope is serialized.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.accountstatementenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_BillStatementPDF_AD", strict = false)
public class AccountStatementData {
    /**
     * Each field starts as an empty string instead of null, so a field that is never set is still
     * written as an empty element. Only an explicit setter call with null makes it drop out.
     */
    @Element(name = "CONT_ACCT", required = false)
    private String contractAccount = "";
    @Element(name = "TOKENNO", required = false)
    private String tokenNo = "";
    @Element(name = "VALUE", required = false)
    private String value = "";

    public String getContractAccount() {
        return contractAccount;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public String getValue() {
        return value;
    }

    public void setContractAccount(String contractAccount) {
        this.contractAccount = contractAccount;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
