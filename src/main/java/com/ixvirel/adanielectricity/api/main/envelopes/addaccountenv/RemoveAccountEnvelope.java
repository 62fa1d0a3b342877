/*
 * Builds the SOAP 1.2 envelope for the remove-account request. The root declares xsi, xsd and
 * soap12, an optional Header carries a SoapHeaderContent, and an optional Body wraps
 * RemoveAccountBody. Callers fill the data, wrap it in the body, set the body and header here,
 * then serialize; either part left null is omitted.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.addaccountenv;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Declaring soap12 on the root binds the literal soap12: prefix in the element names below to the
 * SOAP 1.2 namespace URI.
 */
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")
public class RemoveAccountEnvelope {
    @Element(name = "soap12:Header", required = false)
    private Header header;
    @Element(name = "soap12:Body", required = false)
    private RemoveAccountBody body;

    public RemoveAccountBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(RemoveAccountBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // Header is static so the serializer can construct it without an enclosing envelope instance.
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
