/*
 * Builds the root SOAP 1.2 envelope for a street light complaint from a Header and a
 * StreetLightComplaintBody. The caller fills StreetLightComplaintData, sets it on the body, and
 * sets the body and header here before serializing; both members are optional, so a missing one is
 * skipped. The root declares the xsi, xsd and soap12 prefixes that the literal soap12: names rely
 * on.
 */
package com.ixvirel.adanielectricity.api.main.envelopes;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({@Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")
public class StreetLightComplaintEnvelope {

    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body", required = false)
    private StreetLightComplaintBody body;


    public StreetLightComplaintBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(StreetLightComplaintBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    @Root(name = "soap12:Header", strict = false)
    public static class Header {

        /**
         * Typed as SoapHeaderContent, the same type that each of these envelope headers uses.
         */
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
