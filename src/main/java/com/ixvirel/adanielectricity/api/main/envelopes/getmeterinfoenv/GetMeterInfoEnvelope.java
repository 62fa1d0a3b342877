/*
 * Models the SOAP 1.2 envelope for the meter info request, pairing a header of SOAPHeaderContent
 * with a MeterInfoBody that holds the token, account number and register. The root declares the
 * xsi, xsd and soap12 prefixes, so the soap12: element names resolve to the SOAP 1.2 namespace.
 * The header field is typed as GetBillDetailsEnvelope.Header, so callers build that class to fill
 * it.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.getmeterinfoenv;

import com.ixvirel.adanielectricity.api.main.envelopes.GetBillDetailsEnvelope;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope"),
})
public class GetMeterInfoEnvelope {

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

    // The element name comes from this annotation, so the GetBillDetailsEnvelope.Header object is
    // written as soap12:Header here; a null value omits it.
    @Element(name = "soap12:Header", required = false)
    private GetBillDetailsEnvelope.Header header;

    @Element(name = "soap12:Body", required = false)
    private MeterInfoBody body;

    public MeterInfoBody getBody() {
        return body;
    }

    public GetBillDetailsEnvelope.Header getHeader() {
        return header;
    }

    public void setBody(MeterInfoBody body) {
        this.body = body;
    }

    public void setHeader(GetBillDetailsEnvelope.Header header) {
        this.header = header;
    }
}
