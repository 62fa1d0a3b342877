/*
 * SOAP 1.2 envelope for the FAQ call, mapped by Simple XML with the xsi, xsd and soap12 prefixes
 * declared on the root. The nested Header carries the SOAPHeaderContent element and faqBody
 * carries faqData. Both parts are optional and are left out when null.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.faqenv;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({@Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"), @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"), @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")
public class faqEnvelope {

    @Element(name = "soap12:Header",required = false)
    private Header header;

    @Element(name = "soap12:Body",required = false)
    private faqBody faqBody;

    // Alias of getHeader: both return the same field, so the two getters are interchangeable.
    public Header getAheaderFaq() {
        return header;
    }

    public faqBody getFaqBody() {
        return faqBody;
    }

    public Header getHeader() {
        return header;
    }

    // Writes the same field as setHeader, so whichever setter runs last wins.
    public void setAheaderFaq(Header aheaderFaq) {
        this.header = aheaderFaq;
    }

    public void setFaqBody(faqBody faqBody) {
        this.faqBody = faqBody;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    @Root(name = "soap12:Header",strict = false)
    public static class Header{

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
