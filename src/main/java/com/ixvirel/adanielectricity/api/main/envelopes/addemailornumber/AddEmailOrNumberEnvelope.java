/*
 * Models the SOAP 1.2 request envelope for the contact update: an optional header carrying
 * SoapHeaderContent and a body wrapping AddEmailOrNumberData. A request is built by filling the
 * data object, placing it in an AddEmailOrNumberBody, and setting that body and a Header on the
 * envelope before serializing it with Simple XML.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.addemailornumber;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Element names carry the literal soap12 prefix, and that prefix resolves only because this root
 * declares the soap12 namespace in the list below.
 */
@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi",reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd",reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12",reference = "http://www.w3.org/2003/05/soap-envelope")
})
public class AddEmailOrNumberEnvelope {
    @Element(name = "soap12:Header",required = false)
    private Header header;

    @Element(name = "soap12:Body",required = false)
    private AddEmailOrNumberBody body;

    public AddEmailOrNumberBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(AddEmailOrNumberBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    @Root(name = "soap12:Header",strict = false)
    public static class Header{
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
