/*
 * Builds the SOAP 1.2 envelope for the ConsumerApp_CSOrderCreate call from a Header wrapping the
 * shared SoapHeaderContent and a TheftBody. Its three root namespace declarations match those of
 * the other envelopes, which binds the soap12 prefix used in the child element names.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.electricitytheft;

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
public class TheftEnvelope {

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public TheftBody getTheftBody() {
        return theftBody;
    }

    public void setTheftBody(TheftBody theftBody) {
        this.theftBody = theftBody;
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

    @Element(name = "soap12:Header" , required = false)
    private Header header;

    // Exposed through getTheftBody and setTheftBody. Like the header, it may be left null, and the
    // envelope is then written without that element.
    @Element(name = "soap12:Body" , required = false)
    private TheftBody theftBody;

}
