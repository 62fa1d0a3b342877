/*
 * SOAP 1.2 envelope for the report-issue call, mapped by Simple XML with the xsi, xsd and soap12
 * prefixes declared on the root. The nested Header holds the SOAPHeaderContent element and
 * ReportIssueBody holds ReportIssueData. Either may be left null and is then not written.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.electricsmileenv;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({@Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"), @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"), @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")
public class ReportIssueEnvelope {

    @Element(name = "soap12:Header",required = false)
    private Header header;

    @Element(name = "soap12:Body",required = false)
    private ReportIssueBody body;

    public ReportIssueBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(ReportIssueBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // Its own static nested class, separate from the Header types of the other envelopes, though
    // all of them map the same element names.
    @Root(name = "soap12:Header",strict = false)
    public static class Header{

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
