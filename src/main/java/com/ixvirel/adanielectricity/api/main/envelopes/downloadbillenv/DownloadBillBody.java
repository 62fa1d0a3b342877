/*
 * Serves as the SOAP body for the PDF bill download call, carrying one optional DownloadBillData
 * child under the ConsumerApp_OnlinePDFBill element name; a null child is left out when the body
 * is written.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.downloadbillenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class DownloadBillBody {
    @Element(name = "ConsumerApp_OnlinePDFBill", required = false)
    private DownloadBillData downloadBillData;

    public DownloadBillData getDownloadBillData() {
        return downloadBillData;
    }

    public void setDownloadBillData(DownloadBillData downloadBillData) {
        this.downloadBillData = downloadBillData;
    }
}
