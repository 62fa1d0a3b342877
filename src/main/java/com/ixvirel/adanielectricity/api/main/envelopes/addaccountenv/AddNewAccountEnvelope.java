/*
 * Builds the SOAP 1.2 envelope for the add-account request. The root declares xsi, xsd and soap12,
 * an optional Header holds a SoapHeaderContent, and an optional Body wraps AddNewAccountBody. A
 * caller nests the data into the body, sets the body and header here, and serializes; a null
 * header or body is not written.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.addaccountenv;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * These declarations bind the literal soap12: prefix in the element names below to the SOAP 1.2
 * namespace URI.
 */
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")
public class AddNewAccountEnvelope {
    @Element(name = "soap12:Header", required = false)
    private Header header;
    @Element(name = "soap12:Body", required = false)
    private AddNewAccountBody body;

    public AddNewAccountBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(AddNewAccountBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // Header is static so Simple XML can build it without an outer envelope object.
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
