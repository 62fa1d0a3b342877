/*
 * Wraps a ConsumerApp_ValidateCA_METERNO payload in a SOAP 1.2 Envelope made of an optional
 * Header, which carries a SoapHeaderContent, and a Body, which carries ValidateCaMeterBody. A
 * caller sets both parts before Simple XML writes the tree. The xsi, xsd and soap12 namespace
 * declarations on the root bind the literal "soap12:" prefixes that the nested element names use.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.validatecameter;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The root keeps Simple XML's default strict mode, so reading an envelope throws an error on a
 * child element that this class does not map.
 */
@Root(name = "soap12:Envelope")
@NamespaceList({@Namespace(reference = "http://www.w3.org/2001/XMLSchema-instance",
        prefix = "xsi"),
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema",
                prefix = "xsd"),
        @Namespace(reference = "http://www.w3.org/2003/05/soap-envelope",
                prefix = "soap12")})
public class ValidateCaMeterEnvelope {
    @Element(name = "soap12:Header", required = false)
    private Header header;

    public ValidateCaMeterBody getBodyValidateCaMeter() {
        return bodyValidateCaMeter;
    }

    public Header getHeader() {
        return header;
    }

    public void setBodyValidateCaMeter(ValidateCaMeterBody bodyValidateCaMeter) {
        this.bodyValidateCaMeter = bodyValidateCaMeter;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // The accessor names for this field differ from the getBody/setBody pair in UserInfoEnvelope,
    // but the XML tag is still soap12:Body.
    @Element(name = "soap12:Body", required = false)
    private ValidateCaMeterBody bodyValidateCaMeter;

    // When Header is read or written as the envelope's field, the field's @Element name supplies
    // the tag and this @Root name is not used.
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
