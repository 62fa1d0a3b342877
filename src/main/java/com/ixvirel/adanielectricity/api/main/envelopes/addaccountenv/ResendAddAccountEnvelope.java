/*
 * Builds the SOAP 1.2 envelope for the ConsumerApp_ReGenerateOTPAddAccount request. The root
 * declares xsi, xsd and soap12, an optional Header holds a SoapHeaderContent, and an optional Body
 * wraps ResendAddAccountBody. A caller fills the data, wraps it in the body, sets the body and
 * header here, then serializes; a null part is not written.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.addaccountenv;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * These declarations bind the literal soap12: prefix used in this class's element names to the
 * SOAP 1.2 namespace URI.
 */
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")

public class ResendAddAccountEnvelope {
    @Element(name = "soap12:Header", required = false)
    private Header header;
    @Element(name = "soap12:Body", required = false)
    private ResendAddAccountBody body;

    public ResendAddAccountBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(ResendAddAccountBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // Header is static so Simple XML can instantiate it without an outer envelope object.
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
