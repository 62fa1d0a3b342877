/*
 * Wraps the consumer registration request as the SOAP body. It holds one RegisterConsumerData
 * element, which RegisterConsumerEnvelope places after the header.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.registerconsumerenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body",strict = false)
public class RegisterConsumerBody
{

    /**
     * If this is null, the body is written with no request element inside.
     */
    @Element(name = "ConsumerApp_RegisterConsumer",required = false)
    private RegisterConsumerData registerConsumerData;

    public RegisterConsumerData getRegisterConsumerData()
    {
        return registerConsumerData;
    }

    public void setRegisterConsumerData(RegisterConsumerData registerConsumerData)
    {
        this.registerConsumerData = registerConsumerData;
    }
}
