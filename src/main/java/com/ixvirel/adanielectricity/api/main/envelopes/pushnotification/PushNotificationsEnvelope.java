/*
 * Top-level SOAP 1.2 request for the push-notification operation. A caller fills a Header with the
 * shared header content and a PushNotificationsBody with the data, then sets both here before the
 * object is serialized. The root declares the xsi, xsd and soap12 prefixes that the element names
 * use.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.pushnotification;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({@Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")
public class PushNotificationsEnvelope {
    // The literal soap12: prefix in this name resolves only through the prefix declared on the
    // root; a null header is omitted.
    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body", required = false)
    private PushNotificationsBody pushNotificationsBody;

    public Header getHeader() {
        return header;
    }

    public PushNotificationsBody getPushNotificationsBody() {
        return pushNotificationsBody;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setPushNotificationsBody(PushNotificationsBody pushNotificationsBody) {
        this.pushNotificationsBody = pushNotificationsBody;
    }

    // Nested header wrapper carrying one optional SOAPHeaderContent element.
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
