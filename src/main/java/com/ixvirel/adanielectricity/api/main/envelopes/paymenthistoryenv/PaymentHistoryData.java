/*
 * Holds the payment-history values written as children of ConsumerApp_GetPayHistoryDetails in the
 * default namespace set by its Namespace annotation. All four fields default to null and are
 * optional, so unset ones are omitted from the XML. The accessors getCanumber and setCanumber do
 * not match the field name caNumber, so callers must use those exact spellings.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.paymenthistoryenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_GetPayHistoryDetails", strict = false)
public class PaymentHistoryData {

    /**
     * The element name is CA_NUMBER with an underscore, unlike the CANUMBER element in the
     * payment-status and log requests.
     */
    @Element(required = false, name = "CA_NUMBER")
    private String caNumber;
    /**
     * Both ends of the date range are plain strings and pass through unchanged, so their format
     * and order are up to the caller.
     */
    @Element(required = false, name = "FROM_DATE")
    private String fromDate;
    @Element(required = false, name = "TO_DATE")
    private String toDate;
    @Element(required = false, name = "TOKENNO")
    private String tokenNo;

    public String getCanumber() {
        return caNumber;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setCanumber(String canumber) {
        this.caNumber = canumber;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
