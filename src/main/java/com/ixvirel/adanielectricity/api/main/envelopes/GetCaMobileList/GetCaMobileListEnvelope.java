/*
 * Builds the SOAP 1.2 root element for the mobile-list request. The root declares the xsi, xsd and
 * soap12 prefixes and holds an optional Header carrying a SoapHeaderContent and an optional Body
 * wrapping GetCaMobileListBody. A caller fills the data object, wraps it in the body, sets the
 * body and header here, then hands the envelope to the serializer. Because both elements are
 * optional, a part left null is omitted from the output.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.GetCaMobileList;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Declaring soap12 on the root binds the literal soap12: prefix in the element names below to the
 * SOAP 1.2 namespace URI.
 */
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")

public class GetCaMobileListEnvelope {
    @Element(name = "soap12:Header", required = false)
    private Header header;
    @Element(name = "soap12:Body", required = false)
    private GetCaMobileListBody body;

    public GetCaMobileListBody getGetCaMobileListBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setGetCaMobileListBody(GetCaMobileListBody getCaMobileListBody) {
        this.body = getCaMobileListBody;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // Header is static so the serializer can create it on its own, without an enclosing envelope
    // instance.
    @Root(name = "soap12:Header", strict = false)
    public static class Header {
        @Element(name = "SOAPHeaderContent", required = false)
        private SoapHeaderContent headerContent;

        public SoapHeaderContent getHeaderContent() {
            return headerContent;
        }

        public void setHeaderContent(SoapHeaderContent headerContent) {
            this.headerContent = headerContent;
        }
    }
}
