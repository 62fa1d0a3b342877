/*
 * Models the SOAP 1.2 envelope for the logout call: the root declares the xsi, xsd and soap12
 * prefixes, the optional header wraps SoapHeaderContent, and the optional body wraps LogoutBody.
 * Because both elements are optional, serializing with either field null omits that element rather
 * than failing.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.logoutenv;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")
})
@Root(name = "soap12:Envelope")
public class LogoutEnvelope {

    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body", required = false)
    private LogoutBody body;

    public LogoutBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(LogoutBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // strict = false applies when reading, so unknown elements inside the header are skipped
    // rather than causing an error.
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
