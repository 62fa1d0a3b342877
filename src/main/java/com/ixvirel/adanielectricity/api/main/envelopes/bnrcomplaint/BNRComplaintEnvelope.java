/*
 * Models the SOAP 1.2 envelope for a BNR complaint, with an optional soap12:Header of
 * SoapHeaderContent and a soap12:Body holding BNRComplaintBody. Its layout matches the other
 * envelopes, but each envelope declares its own nested Header type, so a header built for one
 * envelope class cannot be set on another.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.bnrcomplaint;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Envelope")
@NamespaceList({
        // The namespace list is declared on the root element, so the soap12 prefix used in the
        // Header and Body element names resolves for every descendant.
        @Namespace(prefix = "xsi",reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd",reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12",reference = "http://www.w3.org/2003/05/soap-envelope")
})
public class BNRComplaintEnvelope {
    @Element(name = "soap12:Header",required = false)
    private Header header;

    @Element(name = "soap12:Body",required = false)
    private BNRComplaintBody bnrComplaintBody;

    public BNRComplaintBody getBnrComplaintBody() {
        return bnrComplaintBody;
    }

    public Header getHeader() {
        return header;
    }

    public void setBnrComplaintBody(BNRComplaintBody bnrComplaintBody) {
        this.bnrComplaintBody = bnrComplaintBody;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    @Root(name = "soap12:Header",strict = false)
    public static class Header{
        @Element(name = "SOAPHeaderContent",required = false)
        private SoapHeaderContent headerContent;

        public SoapHeaderContent getHeaderContent() {
            return headerContent;
        }

        public void setHeaderContent(SoapHeaderContent headerContent) {
            this.headerContent = headerContent;
        }
    }
}
