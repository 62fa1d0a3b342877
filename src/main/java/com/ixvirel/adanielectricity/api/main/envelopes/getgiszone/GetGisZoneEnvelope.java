/*
 * Builds the top-level SOAP 1.2 envelope for the zone lookup: a Header carrying the shared
 * SOAPHeaderContent and a GetGisZoneBody carrying the coordinates. The root declares the xsi, xsd
 * and soap12 prefixes, so the literal soap12: names on the nested elements resolve to the SOAP 1.2
 * namespace. Callers fill the header and body through the setters before serialising, and a part
 * left null is omitted.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.getgiszone;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Without strict = false here, reading XML that contains an element this class does not map raises
 * an error.
 */
@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")
})
public class GetGisZoneEnvelope {

    @Root(name = "soap12:Header", strict = false)
    public static class Header {

        @Element(name = "SOAPHeaderContent", required = false)
        private SoapHeaderContent headerContent;

        public SoapHeaderContent getHeaderContentGetGisZone() {
            return headerContent;
        }

        public void setHeaderContentGetGisZone(SoapHeaderContent headerContentGetGisZone) {
            this.headerContent = headerContentGetGisZone;
        }
    }

    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body", required = false)
    private GetGisZoneBody body;

    public Header getAheaderGetGisZone() {
        return header;
    }

    public GetGisZoneBody getBodyGetGisZone() {
        return body;
    }

    public void setAheaderGetGisZone(Header aheaderGetGisZone) {
        this.header = aheaderGetGisZone;
    }

    public void setBodyGetGisZone(GetGisZoneBody bodyGetGisZone) {
        this.body = bodyGetGisZone;
    }
}
