/*
 * Builds the SOAP 1.2 root for the account-statement request. The root declares xsi, xsd and
 * soap12, an optional Header carries a SoapHeaderContent, and an optional Body wraps
 * AccountStatementBody. Callers set the header and body, then pass the envelope to the serializer;
 * a null part is simply not written.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.accountstatementenv;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Declaring soap12 here binds the literal soap12: prefix used in this class's element names to the
 * SOAP 1.2 namespace.
 */
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")
public class AccountStatementEnvelope {
    @Element(name = "soap12:Header", required = false)
    private Header header;
    @Element(name = "soap12:Body", required = false)
    private AccountStatementBody body;

    public AccountStatementBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(AccountStatementBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // Header is static so the serializer can instantiate it without an enclosing envelope object.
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
