/*
 * Wraps a ConsumerApp_VDSDetails payload in a SOAP 1.2 Envelope made of an optional Header, which
 * carries a SoapHeaderContent, and a Body, which carries VDSDetailsBody. A caller sets the header
 * and body through the setters, and Simple XML then writes the tree. The root declares the xsi,
 * xsd and soap12 prefixes, so the literal "soap12:" names on the nested elements are bound.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.vds;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The root is left in Simple XML's default strict mode, so reading an envelope fails on a child
 * element that this class does not map.
 */
@Root(name = "soap12:Envelope")
@NamespaceList({@Namespace(reference = "http://www.w3.org/2001/XMLSchema-instance",
        prefix = "xsi"),
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema",
                prefix = "xsd"),
        @Namespace(reference = "http://www.w3.org/2003/05/soap-envelope",
                prefix = "soap12")})
public class VDSDetailsEnvelope {
    @Element(name = "soap12:Header", required = false)
    private Header header;
    @Element(name = "soap12:Body", required = false)
    private VDSDetailsBody vdsDetailsBody;

    public Header getHeader() {
        return header;
    }

    public VDSDetailsBody getVdsDetailsBody() {
        return vdsDetailsBody;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setVdsDetailsBody(VDSDetailsBody vdsDetailsBody) {
        this.vdsDetailsBody = vdsDetailsBody;
    }

    // Declaring the field after the accessors does not affect mapping, because Simple XML reads
    // the field annotation wherever the field sits in the class.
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
