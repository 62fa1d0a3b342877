/*
 * Places the ConsumerApp_DeRegisterAccount request inside soap12:Body, where DeRegisterEnvelope
 * holds it in bodyDeRegister. Because strict is false, unknown body children are ignored when
 * reading.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.deregisteraccountev;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class DeRegisterBody {

    public DeRegisterData getDeRegisterData() {
        return deRegisterData;
    }

    public void setDeRegisterData(DeRegisterData deRegisterData) {
        this.deRegisterData = deRegisterData;
    }

    @Element(name = "ConsumerApp_DeRegisterAccount", required = false)
    private DeRegisterData deRegisterData;
}
