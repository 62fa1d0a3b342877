/*
 * Forms the root of the SOAP 1.2 request for OTP verification, holding a Header with a
 * SoapHeaderContent and a VerifyOtpDetailBody with the payload. Callers fill the data object,
 * attach it to the body, and attach the body and header here before handing the envelope to the
 * Simple XML serializer. The xsi, xsd and soap12 prefixes are declared once on this root so that
 * the literal soap12: element names below resolve.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.verifyotpdetails;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({@Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")
public class VerifyOtpDetailEnvelope {

    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body", required = false)
    private VerifyOtpDetailBody body;

    public Header getAheaderVerifyOtpDetail() {
        return header;
    }

    public VerifyOtpDetailBody getVerifyOtpDetailBody() {
        return body;
    }

    public void setAheaderVerifyOtpDetail(Header aheaderVerifyOtpDetail) {
        header = aheaderVerifyOtpDetail;
    }

    public void setVerifyOtpDetailBody(VerifyOtpDetailBody verifyOtpDetailBody) {
        body = verifyOtpDetailBody;
    }

    @Root(name = "soap12:Header", strict = false)
    public static class Header {

        @Element(name = "SOAPHeaderContent", required = false)
        private SoapHeaderContent headerContentVerifyOtpDetail;

        public SoapHeaderContent getHeaderContentVerifyOtpDetail() {
            return headerContentVerifyOtpDetail;
        }

        public void setHeaderContentVerifyOtpDetail(SoapHeaderContent headerContentVerifyOtpDetail) {
            this.headerContentVerifyOtpDetail = headerContentVerifyOtpDetail;
        }

    }

}
