/*
 * Wraps a ConsumerApp_VDSReg payload in a SOAP 1.2 Envelope made of an optional Header, which
 * carries a SoapHeaderContent, and a Body, which carries VDSRegBody. A caller sets both parts
 * before Simple XML writes the tree. The xsi, xsd and soap12 namespace declarations on the root
 * bind the "soap12:" prefixes that the nested element names use literally.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.vds;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The root keeps Simple XML's default strict mode, so reading an envelope fails on a child element
 * that this class does not map.
 */
@Root(name = "soap12:Envelope")
@NamespaceList({@Namespace(reference = "http://www.w3.org/2001/XMLSchema-instance",
        prefix = "xsi"),
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema",
                prefix = "xsd"),
        @Namespace(reference = "http://www.w3.org/2003/05/soap-envelope",
                prefix = "soap12")})
public class VDSRegEnvelope {
    @Element(name = "soap12:Header", required = false)
    private Header header;

    // Both parts are optional: a null part is omitted on write and stays null when that element is
    // missing on read.
    @Element(name = "soap12:Body", required = false)
    private VDSRegBody vdsRegBody;

    public Header getHeader() {
        return header;
    }

    public VDSRegBody getVdsRegBody() {
        return vdsRegBody;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setVdsRegBody(VDSRegBody vdsRegBody) {
        this.vdsRegBody = vdsRegBody;
    }

    // The envelope field's @Element name supplies this element's tag, so this @Root name matters
    // only if Header is serialized on its own.
    @Root(name = "soap12:Header", strict = false)
    public static class Header {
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
