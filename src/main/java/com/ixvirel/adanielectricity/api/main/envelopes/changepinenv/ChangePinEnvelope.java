/*
 * Assembles the SOAP 1.2 envelope for the change-PIN call. A caller sets a Header built around
 * SoapHeaderContent and a ChangePinBody built around ChangePinData, then serializes this root. Any
 * part left null is dropped from the XML instead of raising an error.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.changepinenv;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Envelope")
@NamespaceList({
        // The root declares the soap12 prefix, so the element names soap12:Header and soap12:Body
        // bind to the SOAP 1.2 envelope namespace.
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema-instance", prefix = "xsi"),
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema", prefix = "xsd"),
        @Namespace(reference = "http://www.w3.org/2003/05/soap-envelope", prefix = "soap12"),
})
public class ChangePinEnvelope {

    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body", required = false)
    private ChangePinBody body;

    public ChangePinBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(ChangePinBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }
    // The header is nested here so it pairs with this envelope. With strict set to false, extra
    // header children are ignored when parsing.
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
