/*
 * SOAP 1.2 envelope for the email OTP request, shaped like the other envelopes here: a root with
 * the xsi, xsd and soap12 prefixes declared, an optional header and a GenerateOtpEmailBody. Set a
 * GenerateOtpEmailData into the body, and the body into this envelope, before serializing, or the
 * body is written empty.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.generateotpemail;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Without strict = false on the root, reading fails if the envelope holds any element besides
 * Header and Body.
 */
@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")
})
public class GenerateOtpEmailEnvelope {
    public GenerateOtpEmailBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }
    public void setBody(GenerateOtpEmailBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // Both children are optional; a null header is omitted, so only the body appears.
    @Element(name = "soap12:Header", required = false)
    private Header header;
    @Element(name = "soap12:Body", required = false)
    private GenerateOtpEmailBody body;

    // The field's @Element name, not this @Root, fixes the tag on output; null headerContent
    // writes an empty header element.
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
