/*
 * Builds the SOAP 1.2 envelope for the deregister call from a Header wrapping the shared
 * SoapHeaderContent and a DeRegisterBody. The body accessors are named getBodyDeRegister and
 * setBodyDeRegister. VerifyRequestEnvelope and CheckAccountEnvelope use getBody and setBody
 * instead, so callers must use the names specific to this class.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.deregisteraccountev;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")
})
public class DeRegisterEnvelope {

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public DeRegisterBody getBodyDeRegister() {
        return bodyDeRegister;
    }

    public void setBodyDeRegister(DeRegisterBody bodyDeRegister) {
        this.bodyDeRegister = bodyDeRegister;
    }

    @Root(name = "soap12:Header", strict = false)
    public static class Header {

        public void setHeaderContent(SoapHeaderContent headerContent) {
            this.headerContent = headerContent;
        }

        public SoapHeaderContent getHeaderContent() {
            return headerContent;
        }

        @Element(name = "SOAPHeaderContent" , required = false)
        private SoapHeaderContent headerContent;

    }

    @Element(name = "soap12:Header",required = false)
    private Header header;

    // Serialized as soap12:Body even though the Java field is named bodyDeRegister. The element
    // name comes from the annotation, not from the field.
    @Element(name = "soap12:Body",required = false)
    private DeRegisterBody bodyDeRegister;

}
