/*
 * Models the SOAP 1.2 envelope for a billing complaint: an optional soap12:Header holding
 * SoapHeaderContent and a soap12:Body holding HCCComplaintBody. The body accessors here are
 * getHccComplaintBody and setHccComplaintBody, not getBody and setBody as in the contact-update
 * and feedback envelopes, so callers must use these names when they fill this envelope.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.billingcomplaint;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi",reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd",reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12",reference = "http://www.w3.org/2003/05/soap-envelope")
})
public class HCCComplaintEnvelope {
    // The header is optional: if it is left null, soap12:Header is omitted entirely, so a request
    // with no header content still serializes.
    @Element(name = "soap12:Header",required = false)
    private Header header;

    @Element(name = "soap12:Body",required = false)
    private HCCComplaintBody hccComplaintBody;

    public HCCComplaintBody getHccComplaintBody() {
        return hccComplaintBody;
    }

    public Header getHeader() {
        return header;
    }

    public void setHccComplaintBody(HCCComplaintBody hccComplaintBody) {
        this.hccComplaintBody = hccComplaintBody;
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
