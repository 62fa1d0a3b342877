/*
 * Top-level SOAP 1.2 envelope for the email OTP request, pairing a nested Header that carries
 * SOAPHeaderContent with an EmailUpdateOtpBody. The root declares the xsi, xsd and soap12
 * prefixes, which the literal soap12: names of the header and body elements rely on.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.updateemailotpenv;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({@Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")
public class EmailUpdateOtpEnvelope {

    // Optional, so an envelope built without a header is written with the body alone.
    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body", required = false)
    private EmailUpdateOtpBody body;

    public EmailUpdateOtpBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(EmailUpdateOtpBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // Header wrapper with one optional SOAPHeaderContent element, matching the header classes of
    // the other envelopes.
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
