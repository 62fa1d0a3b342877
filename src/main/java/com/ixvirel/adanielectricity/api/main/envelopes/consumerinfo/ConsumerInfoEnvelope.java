/*
 * Builds the SOAP 1.2 Envelope for the consumer info call, declaring the xsi, xsd and soap12
 * prefixes at the root so that the literal soap12:Header and soap12:Body names resolve. A caller
 * sets a Header holding SoapHeaderContent and a ConsumerInfoBody holding ConsumerInfoData. The
 * header can be reached through two accessor pairs.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.consumerinfo;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({@Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")
public class ConsumerInfoEnvelope {

    @Element(name = "soap12:Header", required = false)
    private Header header;
    @Element(name = "soap12:Body", required = false)
    private ConsumerInfoBody consumerInfoBody;

    // getAheaderConsumerInfo and setAheaderConsumerInfo act on the same header field as getHeader
    // and setHeader, so a value set through one pair is seen through the other, and the last set
    // wins.
    public Header getAheaderConsumerInfo() {
        return header;
    }

    public ConsumerInfoBody getConsumerInfoBody() {
        return consumerInfoBody;
    }

    public Header getHeader() {
        return header;
    }

    public void setAheaderConsumerInfo(Header aheaderConsumerInfo) {
        this.header = aheaderConsumerInfo;
    }

    public void setConsumerInfoBody(ConsumerInfoBody consumerInfoBody) {
        this.consumerInfoBody = consumerInfoBody;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // Here the field is named headerContentConsumerInfo, so its accessors differ from the other
    // envelopes' getHeaderContent, while the XML element is still SOAPHeaderContent.
    @Root(name = "soap12:Header", strict = false)
    public static class Header {
        @Element(name = "SOAPHeaderContent", required = false)
        private SoapHeaderContent headerContentConsumerInfo;

        public SoapHeaderContent getHeaderContentConsumerInfo() {
            return headerContentConsumerInfo;
        }

        public void setHeaderContentConsumerInfo(SoapHeaderContent headerContentConsumerInfo) {
            this.headerContentConsumerInfo = headerContentConsumerInfo;
        }
    }
}
