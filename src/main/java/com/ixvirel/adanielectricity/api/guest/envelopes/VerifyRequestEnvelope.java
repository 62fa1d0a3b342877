/*
 * Builds the SOAP 1.2 envelope for the OTP verification call: a Header holding the shared
 * SoapHeaderContent and a Body holding VerifyOtpRequestBody. The three prefixes declared on the
 * root bind the soap12 prefix used in the child element names. Both parts are optional, so either
 * can be left unset and is then omitted from the output.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")
})
public class VerifyRequestEnvelope {

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setBody(VerifyOtpRequestBody body) {
        this.body = body;
    }

    public VerifyOtpRequestBody getBody() {
        return body;
    }

    // Nested header type whose only child is SOAPHeaderContent. The caller fills it through
    // setHeaderContent before serialization.
    @Root(name = "soap12:Header", strict = false)
    public static class Header {
        @Element(name = "SOAPHeaderContent" , required = false)
        private SoapHeaderContent headerContent;

        public void setHeaderContent(SoapHeaderContent headerContent) {
            this.headerContent = headerContent;
        }

        public SoapHeaderContent getHeaderContent() {
            return headerContent;
        }
    }

    @Element(name = "soap12:Header",required = false)
    private Header header;

    @Element(name = "soap12:Body",required = false)
    private VerifyOtpRequestBody body;

}
