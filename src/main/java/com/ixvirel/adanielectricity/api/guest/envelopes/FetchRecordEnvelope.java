/*
 * Top-level user-record fetch request, an envelope whose optional header carries the imported
 * SoapHeaderContent and whose body carries FetchRecordData. Only setters fill it, so the data,
 * body and header objects are built first and attached here before serializing.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")
})
public class FetchRecordEnvelope {

    // When this is null no header element is written, and on read a missing header leaves it null.
    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body", required = false)
    private FetchRecordBody body;

    public FetchRecordBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(FetchRecordBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // Each of the six envelope classes declares its own identical nested Header, so a change to
    // header layout has to be repeated in every one.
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
