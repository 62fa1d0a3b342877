/*
 * Builds the soap12:Envelope for the payment-status request. The envelope pairs a Header holding
 * SoapHeaderContent with a ChecksumStatusBody holding ChecksumStatusData. The xsi, xsd and soap12
 * prefixes are declared on the root, and the prefixed Header and Body names rely on them. Callers
 * set the data on the body, then set the body and the header here. Since every element is
 * optional, a null header or body is simply omitted.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.paymentStatusEnv;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({@Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"), @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"), @Namespace(prefix = "soap12",
        reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")
public class ChecksumStatusEnvelope {
    @Element(required = false,name = "soap12:Header")
    private Header header;
    @Element(required = false,name = "soap12:Body")
    private ChecksumStatusBody body;

    public ChecksumStatusBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(ChecksumStatusBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // This Header is separate from the outage envelope's Header but has the same shape: one
    // optional SOAPHeaderContent, with unknown children ignored on read.
    @Root(name = "soap12:Header",strict = false)
    public static class Header {

        @Element(required = false,name = "SOAPHeaderContent")
        private SoapHeaderContent headerContent;

        public SoapHeaderContent getHeaderContent() {
            return headerContent;
        }

        public void setHeaderContent(SoapHeaderContent headerContent) {
            this.headerContent = headerContent;
        }
    }
}
