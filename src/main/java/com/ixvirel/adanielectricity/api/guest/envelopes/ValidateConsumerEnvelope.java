/*
 * Models a SOAP 1.2 envelope for Simple XML. The envelope holds an optional header and an optional
 * body. The header wraps the shared SoapHeaderContent, and the body is a ValidateConsumerBody.
 * Callers build the nested objects, attach them through the setters and pass the envelope to a
 * serializer. On reading, the same fields are filled from the element names given in the
 * annotations.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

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
public class ValidateConsumerEnvelope {

    public ValidateConsumerBody getBodyValCons() {
        return bodyValCons;
    }

    public Header getHeader() {
        return header;
    }

    public void setBodyValCons(ValidateConsumerBody bodyValCons) {
        this.bodyValCons = bodyValCons;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // Reads the same field as getBodyValCons. Both accessor pairs read and write bodyValCons, so a
    // value set through either pair is what the other returns.
    public ValidateConsumerBody getBody() {
        return bodyValCons;
    }

    public void setBody(ValidateConsumerBody body) {
        this.bodyValCons = body;
    }

    @Root(name = "soap12:Header", strict = false)
    public static class Header {

        @Element(name = "SOAPHeaderContent" , required = false)
        private SoapHeaderContent headerContent;

        public void setHeaderContent(SoapHeaderContent headerContent) {
            this.headerContent = headerContent;
        }

        public SoapHeaderContent getHeaderContent() {
            return headerContent;
        }
    }

    @Element(name = "soap12:Body" , required = false)
    private ValidateConsumerBody bodyValCons;

    @Element(name = "soap12:Header",required = false)
    private Header header;

}
