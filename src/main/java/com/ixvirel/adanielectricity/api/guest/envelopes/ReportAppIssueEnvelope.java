/*
 * Top-level issue-report request, an envelope whose optional header holds the imported
 * SoapHeaderContent and whose body holds ReportAppIssueData. The envelope, header, body and data
 * objects are separate, so a payload only reaches the XML once it is set on a body that is set
 * here.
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
public class ReportAppIssueEnvelope {

    // The soap12 header element is written only when this is non-null, so a report can be
    // serialized without any header.
    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body", required = false)
    private ReportAppIssueBody body;

    public ReportAppIssueBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(ReportAppIssueBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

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
