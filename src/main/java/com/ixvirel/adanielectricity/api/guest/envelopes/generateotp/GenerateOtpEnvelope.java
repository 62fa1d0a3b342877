/*
 * Top-level SOAP 1.2 envelope for the generate-OTP request. Simple XML writes the root with the
 * xsi, xsd and soap12 prefixes declared, then the optional header, then the body. To get a
 * non-empty request, fill a GenerateOtpData, put it in a GenerateOtpBody, and set that body here
 * before serializing.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.generateotp;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The root lacks strict = false, so reading an envelope that holds elements other than Header and
 * Body throws, unlike the nested classes.
 */
@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")
})
public class GenerateOtpEnvelope {
    public GenerateOtpBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(GenerateOtpBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // The soap12 prefix in these names is written as given and resolves through the root's
    // namespace list; a null field is left out.
    @Element(name = "soap12:Header", required = false)
    private Header header;
    @Element(name = "soap12:Body", required = false)
    private GenerateOtpBody body;

    // When nested, the field's @Element name overrides this @Root name; a header with null content
    // is written as an empty soap12:Header.
    @Root(name = "soap12:Header", strict = false)
    public static class Header{
        public SoapHeaderContent getHeaderContent() {
            return headerContent;
        }

        public void setHeaderContent(SoapHeaderContent headerContent) {
            this.headerContent = headerContent;
        }

        @Element(name = "SOAPHeaderContent", required = false)
        private SoapHeaderContent headerContent;
    }
}
