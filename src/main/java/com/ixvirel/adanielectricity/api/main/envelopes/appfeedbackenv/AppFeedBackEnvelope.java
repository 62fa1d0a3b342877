/*
 * Models the SOAP 1.2 request envelope for app feedback, laid out like the other request
 * envelopes: a soap12:Header with a SoapHeaderContent element and a soap12:Body wrapping
 * AppFeedbackData. Both children are optional, so a null header or body is left out of the output
 * and serialization does not fail.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.appfeedbackenv;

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
public class AppFeedBackEnvelope {
    @Element(name = "soap12:Header",required = false)
    private Header header;

    @Element(name = "soap12:Body",required = false)
    private AppFeedbackBody body;

    public AppFeedbackBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(AppFeedbackBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    @Root(name = "soap12:Header",strict = false)
    public static class Header{
        /**
         * Header is nested inside each envelope class, so changing the header layout here does not
         * change the headers of the other envelopes.
         */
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
