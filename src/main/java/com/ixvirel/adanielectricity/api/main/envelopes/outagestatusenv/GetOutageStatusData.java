package com.ixvirel.adanielectricity.api.main.envelopes.outagestatusenv;

import t.d.a.d_2;
import t.d.a.k_2;
import t.d.a.o_2;

@k_2(reference = "http://tempuri.org/")
@o_2(name = "ConsumerApp_Outage",strict = false)
public class GetOutageStatusData  {
    /**
     * Both values start as empty strings rather than null, unlike the other request data classes.
     * The CA number goes under VKONT here, not CANUMBER.
     */
    @d_2(required = false,name = "VKONT")
    private String caNumber= "";
    @d_2(required = false,name = "TOKENNO")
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
