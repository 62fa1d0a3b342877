/*
 * Top-level login request: an envelope with an optional header wrapping the imported
 * SoapHeaderContent and a LoginBody wrapping LoginData. Every level is reached only through
 * setters, and a null level is left out of the written XML along with everything under it.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Root lacks strict=false, so deserializing a login envelope with elements beyond header and body
 * raises an error instead of ignoring them.
 */
@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")
})
public class LoginEnvelope {

    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body", required = false)
    private LoginBody body;

    public LoginBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(LoginBody body) {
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
