/*
 * Models the SOAP 1.2 envelope for the valid-meters request, nesting its own Header class with
 * SOAPHeaderContent and a GetValidMetersBody. The root declares the xsi, xsd and soap12 prefixes,
 * so the literal soap12: element names resolve to the SOAP 1.2 namespace. Callers set the header
 * and body before serialising, and a null part is left out.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.getvalidmetersenv;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name="soap12:Envelope")
@NamespaceList( {
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace (prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope"),
})

public class GetValidMetersEnvelope {

    // strict = false lets this header be read even when the incoming XML carries header elements
    // besides SOAPHeaderContent.
    @Root(name = "soap12:Header", strict = false)
    public static class Header {

        @Element(name = "SOAPHeaderContent", required = false)
        private  SoapHeaderContent headerContent;

        public SoapHeaderContent getHeaderContent() {
            return headerContent;
        }

        public void setHeaderContent(SoapHeaderContent headerContent) {
            this.headerContent = headerContent;
        }
    }

    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body", required = false)
    private GetValidMetersBody body;

    public GetValidMetersBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(GetValidMetersBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }
}
