/*
 * Builds the SOAP 1.2 envelope for consumer registration. It pairs a header holding the shared
 * SoapHeaderContent with a body holding RegisterConsumerBody. Its shape matches the other request
 * envelopes; only the body type and the accessor names differ.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.registerconsumerenv;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The root stays strict, so reading a response with an unexpected element directly under the
 * envelope throws. The header and body tolerate extra elements.
 */
@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi",reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd",reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12",reference = "http://www.w3.org/2003/05/soap-envelope")
})
public class RegisterConsumerEnvelope
{
    @Element(name = "soap12:Header",required = false)
    private Header header;

    @Element(name = "soap12:Body",required = false)
    private RegisterConsumerBody registerConsumerBody;

    // The accessor names differ from the field name header. The XML uses only the annotation, so
    // callers must use getAheaderRegisterConsumer and setAheaderRegisterConsumer to reach the
    // field.
    public Header getAheaderRegisterConsumer()
    {
        return header;
    }

    public RegisterConsumerBody getRegisterConsumerBody()
    {
        return registerConsumerBody;
    }

    public void setAheaderRegisterConsumer(Header aheaderRegisterConsumer)
    {
        this.header = aheaderRegisterConsumer;
    }

    public void setRegisterConsumerBody(RegisterConsumerBody registerConsumerBody)
    {
        this.registerConsumerBody = registerConsumerBody;
    }

    @Root(name = "soap12:Header",strict = false)
    public static class Header
    {
        @Element(name = "SOAPHeaderContent",required = false)
        private SoapHeaderContent headerContent;

        public SoapHeaderContent getHeaderContentRegisterConsumer()
        {
            return headerContent;
        }

        public void setHeaderContentRegisterConsumer(SoapHeaderContent headerContentRegisterConsumer)
        {
            this.headerContent = headerContentRegisterConsumer;
        }
    }
}
