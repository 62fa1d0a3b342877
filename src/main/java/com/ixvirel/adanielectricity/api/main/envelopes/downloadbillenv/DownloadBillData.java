/*
 * Holds the four string parameters of the ConsumerApp_OnlinePDFBill request, each written as a
 * child element in this element's default namespace. Every field starts empty, so an unset field
 * still appears as an empty element, while a field set to null is left out.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.downloadbillenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_OnlinePDFBill", strict = false)
public class DownloadBillData {

    @Element(name = "TOKENNO", required = false)
    private String tokenNo = "";

    @Element(name = "CONT_ACCT", required = false)
    private String contAcct = "";

    @Element(name = "BILL_IND", required = false)
    private String billInd = "";

    @Element(name = "INVOICE_NO", required = false)
    private String invoiceNo = "";

    /**
     * Simple XML uses this no-argument constructor when reading, and any element absent from the
     * XML leaves its field at the empty-string default.
     */
    public DownloadBillData() {
    }

    public String getBillInd() {
        return billInd;
    }

    public String getContAcct() {
        return contAcct;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setBillInd(String billInd) {
        this.billInd = billInd;
    }

    public void setContAcct(String contAcct) {
        this.contAcct = contAcct;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
