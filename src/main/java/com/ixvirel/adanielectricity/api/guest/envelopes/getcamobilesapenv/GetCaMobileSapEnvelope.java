/*
 * SOAP 1.2 envelope for the CA and meter lookup. Simple XML writes the root with the xsi, xsd and
 * soap12 prefixes declared, an optional header, then a GetCaMobileSapBody whose GetCaMobileSapData
 * holds the request values. Those values must be set and linked through the body before
 * serializing, or only an empty body is sent.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.getcamobilesapenv;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Because strict is left at its default on the root, reading throws if the envelope contains
 * elements other than Header and Body.
 */
@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")
})
public class GetCaMobileSapEnvelope {

    // The body accessors here are getBodyGetCAMSap and setBodyGetCAMSap, not getBody and setBody,
    // though the element is still soap12:Body.
    public GetCaMobileSapBody getBodyGetCAMSap() {
        return bodyGetCAMSap;
    }

    public Header getHeader() {
        return header;
    }

    public void setBodyGetCAMSap(GetCaMobileSapBody bodyGetCAMSap) {
        this.bodyGetCAMSap = bodyGetCAMSap;
    }

    public void setHeader(Header header) {
        this.header = header;
    }
    @Element(name = "soap12:Header", required = false)
    private Header header;
    @Element(name = "soap12:Body", required = false)
    private GetCaMobileSapBody bodyGetCAMSap;

    // The field's @Element name wins over this @Root when nested; null headerContent writes an
    // empty header element.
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
