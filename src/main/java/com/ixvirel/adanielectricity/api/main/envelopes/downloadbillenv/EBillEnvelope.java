/*
 * Models the SOAP envelope for the registration call, with an optional SoapHeaderContent header
 * and an EBillBody, written and read by Simple XML. The root declares the xsi, xsd and soap12
 * prefixes used by the literal prefixed element names. Because strict keeps its default on the
 * root, an unknown direct child makes parsing fail, while the header and body classes ignore
 * unknown content.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.downloadbillenv;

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
public class EBillEnvelope {
    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body",required = false)
    private EBillBody body;

    public EBillBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(EBillBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // This is an alias of setBody that writes the same field, so a body set through either pair is
    // returned by getBody and getBodyEBill alike.
    public void setBodyEBill(EBillBody bodyEBill) {
        this.body = bodyEBill;
    }

    public EBillBody getBodyEBill() {
        return body;
    }

    // The class is static so that Simple XML can create it with its no-argument constructor,
    // without an enclosing envelope instance.
    @Root(name = "soap12:Header", strict = false)
    public static class Header {

        @Element(name = "SOAPHeaderContent",required = false)
        private SoapHeaderContent headerContent;

        public Header() {}

        public SoapHeaderContent getHeaderContent() {
            return headerContent;
        }
        public void setHeaderContent(SoapHeaderContent headerContent) {
            this.headerContent = headerContent;
        }

    }
}
