/*
 * Builds the SOAP 1.2 envelope for the change-language call from two parts: a Header wrapping
 * SoapHeaderContent and a ChangeLanguageBody wrapping ChangeLanguageData. Both must be set before
 * serializing for the request to carry a header and a payload, because a null part is silently
 * omitted instead of failing.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.changelanguagesnv;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Envelope")
@NamespaceList({
        // Declaring soap12 here is what makes the prefixed element names for Header and Body valid
        // in the output.
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema-instance", prefix = "xsi"),
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema", prefix = "xsd"),
        @Namespace(reference = "http://www.w3.org/2003/05/soap-envelope", prefix = "soap12"),
})
public class ChangeLanguageEnvelope {

    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body", required = false)
    private ChangeLanguageBody body;

    public ChangeLanguageBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(ChangeLanguageBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // The header holds one content element. Its setter stores the given object as is, so changes
    // made to it afterwards show up when the envelope is written.
    @Root(name = "soap12:Header", strict=false)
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
