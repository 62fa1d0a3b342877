/*
 * Holds the CA_NUMBER and TOKENNO strings of the bill details request, in the default namespace
 * set by @Namespace.
 */
package com.ixvirel.adanielectricity.api.main.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_BillDetails_SD", strict = false)
public class GetBillDetailsData {

    /**
     * Both fields start as empty strings, so an unset field is still written as an empty element,
     * while passing null to a setter drops that element from the output.
     */
    @Element(name = "CA_NUMBER", required = false)
    private String caNumber = "";
    @Element(name = "TOKENNO", required = false)
    private String tokenNo = "";

    public String getCaNumber() {
        return caNumber;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
