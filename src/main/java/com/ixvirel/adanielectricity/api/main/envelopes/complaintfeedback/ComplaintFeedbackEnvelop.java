/*
 * Builds the outer SOAP 1.2 Envelope for the complaint feedback call. The xsi, xsd and soap12
 * prefixes are declared once at the root, so nested element names such as soap12:Header and
 * soap12:Body resolve. A caller fills a Header holding SoapHeaderContent and a
 * ComplaintFeedbackBody holding ComplaintFeedbackData, then the serializer writes the tree from
 * the envelope down.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.complaintfeedback;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The soap12 prefix must be declared here because the element names below embed it literally.
 */
@NamespaceList({@Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")
public class ComplaintFeedbackEnvelop {

    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body", required = false)
    private ComplaintFeedbackBody complaintFeedbackBody;

    public ComplaintFeedbackBody getComplaintFeedbackBody() {
        return complaintFeedbackBody;
    }

    public Header getHeader() {
        return header;
    }

    public void setComplaintFeedbackBody(ComplaintFeedbackBody complaintFeedbackBody) {
        this.complaintFeedbackBody = complaintFeedbackBody;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // Each envelope has its own nested Header class of the same shape, so Header objects cannot be
    // shared between envelope types.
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
