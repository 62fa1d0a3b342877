/*
 * Holds the two values, VKONT and TOKENNO, written as children of ConsumerApp_Outage in the
 * default namespace set by its Namespace annotation.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.outagestatusenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_Outage",strict = false)
public class GetOutageStatusData  {
    /**
     * Both fields start as empty strings, not null, so a value left unset still writes an empty
     * element instead of being omitted.
     */
    @Element(required = false,name = "VKONT")
    private String caNumber= "";
    @Element(required = false,name = "TOKENNO")
    private String tokenNo = "";

    public String getCaNumberrs() {
        return caNumber;
    }

    public String getTokenNos() {
        return tokenNo;
    }

    public void setCaNumberrs(String caNumberrs) {
        this.caNumber = caNumberrs;
    }

    public void setTokenNos(String tokenNos) {
        this.tokenNo = tokenNos;
    }
}
