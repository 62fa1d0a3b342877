/*
 * Holds the consumer info request: the account number as CA_NUMBER and the token as TOKENNO, both
 * optional, in the request namespace declared as the default namespace.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.consumerinfo;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_GetConsumerInfo", strict = false)
public class ConsumerInfoData {

    /**
     * This request spells the element CA_NUMBER with an underscore, unlike the CANUMBER used by
     * the other requests.
     */
    @Element(name="CA_NUMBER", required = false)
    private String caNumber;
    @Element(name="TOKENNO", required = false)
    private String tokenNo;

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
