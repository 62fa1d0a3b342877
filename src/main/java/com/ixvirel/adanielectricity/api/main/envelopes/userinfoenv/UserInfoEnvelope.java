/*
 * Wraps a ConsumerApp_GetUserDetails payload in a SOAP 1.2 Envelope made of an optional Header,
 * which carries a SoapHeaderContent, and a Body, which carries UserInfoBody. A caller fills in a
 * Header and a UserInfoBody through the setters before Simple XML writes the tree. The root
 * declares the xsi, xsd and soap12 prefixes, so the literal "soap12:" element names in this tree
 * resolve to the SOAP 1.2 envelope namespace.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.userinfoenv;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Unlike the nested classes, the root keeps Simple XML's default strict mode, so reading an
 * envelope fails if it has a child element that this class does not map.
 */
@Root(name = "soap12:Envelope")
@NamespaceList({@Namespace(reference = "http://www.w3.org/2001/XMLSchema-instance",
        prefix = "xsi"),
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema",
                prefix = "xsd"),
        @Namespace(reference = "http://www.w3.org/2003/05/soap-envelope",
                prefix = "soap12")})
public class UserInfoEnvelope {
    @Element(name = "soap12:Header", required = false)
    private Header header;

    public UserInfoBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(UserInfoBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // Either part may be null: with required=false, Simple XML omits a null part on write and
    // leaves it null when that element is missing on read.
    @Element(name = "soap12:Body", required = false)
    private UserInfoBody body;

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
