/*
 * Holds the one request element that sits inside the SOAP 1.2 body of the complaint-register call,
 * so the envelope class can nest the payload under its body.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.bnrcomplaintregister;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class BNRComplaintRegisterBody {

    /**
     * Because required is false, a null value is left out when writing, and a reply without this
     * element still parses, leaving the field null.
     */
    @Element(name = "ConsumerApp_BNRComplaintRegister", required = false)
    private BNRComplaintRegisterData bnrComplaintRegisterData;

    public BNRComplaintRegisterData getBnrComplaintRegisterData() {
        return bnrComplaintRegisterData;
    }

    public void setBnrComplaintRegisterData(BNRComplaintRegisterData bnrComplaintRegisterData) {
        this.bnrComplaintRegisterData = bnrComplaintRegisterData;
    }
}
