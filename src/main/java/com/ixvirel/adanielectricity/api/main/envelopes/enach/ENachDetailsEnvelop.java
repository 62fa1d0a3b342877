/*
 * SOAP 1.2 envelope for the eNACH details call, mapped by Simple XML. The root declares the xsi,
 * xsd and soap12 prefixes, the nested Header carries the SOAPHeaderContent element, and
 * ENachDetailsBody carries ENachDetailsData. Header and body are both optional, so whichever is
 * null is left out of the written XML.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.enach;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({@Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"), @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"), @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")
public class ENachDetailsEnvelop {

    @Element(name = "soap12:Header", required = false)
    private Header header;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // Public field, also reachable through the accessors below; either route sets the same body.
    @Element(name = "soap12:Body", required = false)
    public ENachDetailsBody eNachDetailsBody;

    public ENachDetailsBody geteNachDetailsBody() {
        return eNachDetailsBody;
    }

    public void seteNachDetailsBody(ENachDetailsBody eNachDetailsBody) {
        this.eNachDetailsBody = eNachDetailsBody;
    }

    // Separate nested Header type for this envelope, with the same element names as the other
    // envelopes.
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
