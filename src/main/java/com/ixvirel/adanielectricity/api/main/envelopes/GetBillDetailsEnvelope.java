/*
 * Builds the root SOAP 1.2 envelope for the bill details call by pairing a Header with a
 * GetBillDetailsBody. The namespace list on the root declares the xsi, xsd and soap12 prefixes
 * that the literal soap12:Header and soap12:Body names rely on. Populate the data, body and header
 * objects before serializing, because every element is optional and a null member is simply
 * skipped.
 */
package com.ixvirel.adanielectricity.api.main.envelopes;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({@Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")
public class GetBillDetailsEnvelope {

    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body", required = false)
    private GetBillDetailsBody body;

    public GetBillDetailsBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(GetBillDetailsBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // Nested inside this envelope, so each request class has its own Header type even though the
    // shape is the same.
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
