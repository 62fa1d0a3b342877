/*
 * Simple XML model of a SOAP 1.2 envelope for the user-details request. The root element declares
 * the xsi, xsd and soap12 prefixes and holds an optional header and an optional body. The body
 * wraps a UserDetailsBody, which in turn holds a ConsumerUserDetails. Element names carry the
 * soap12 prefix literally in their name strings.
 */
package f.a.a.f.userdetails;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")
public class SoapEnvelope {
    // Optional, so an envelope can be built with only a body.
    @Element(name = "soap12:Header", required = false)
    private SoapHeader header;
    @Element(name = "soap12:Body", required = false)
    private UserDetailsBody body;

    public UserDetailsBody getBody() {
        return body;
    }

    public SoapHeader getHeader() {
        return header;
    }

    public void setBody(UserDetailsBody body) {
        this.body = body;
    }

    public void setHeader(SoapHeader header) {
        this.header = header;
    }

    // Wraps a single SoapHeaderContent element inside soap12:Header; strict = false ignores any
    // other header children on read.
    @Root(name = "soap12:Header", strict = false)
    public static class SoapHeader {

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
