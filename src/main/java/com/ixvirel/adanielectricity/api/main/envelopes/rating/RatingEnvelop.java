/*
 * Top-level SOAP 1.2 request for the rating operation. It combines a nested Header carrying
 * SOAPHeaderContent with a RatingBody, under an envelope root that declares the xsi, xsd and
 * soap12 prefixes.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.rating;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({@Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")
public class RatingEnvelop {
    // HEADER
    @Element(name = "soap12:Header", required = false)
    private Header aheaderrating;

    // Optional like the header, so a null body is omitted from the written envelope.
    @Element(name = "soap12:Body", required = false)
    private RatingBody ratingBody;

    // getAheaderrating and getHeader return the same field, so either accessor may be used.
    public Header getAheaderrating() {
        return aheaderrating;
    }

    public Header getHeader() {
        return aheaderrating;
    }

    public RatingBody getRatingBody() {
        return ratingBody;
    }

    // setAheaderrating and setHeader both assign the one header field; whichever is called later
    // wins.
    public void setAheaderrating(Header aheaderrating) {
        this.aheaderrating = aheaderrating;
    }

    public void setHeader(Header aheaderrating) {
        this.aheaderrating = aheaderrating;
    }

    public void setRatingBody(RatingBody ratingBody) {
        this.ratingBody = ratingBody;
    }

    // Header wrapper holding one optional SOAPHeaderContent element.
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
