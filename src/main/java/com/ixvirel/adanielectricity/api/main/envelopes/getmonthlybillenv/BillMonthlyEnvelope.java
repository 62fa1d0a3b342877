/*
 * Models the SOAP 1.2 envelope for the monthly bill request: a header of shared SOAPHeaderContent
 * followed by a BillMonthlyBody with the account and token. The root declares the xsi, xsd and
 * soap12 prefixes that the literal soap12: names of the header and body depend on. The header
 * field takes a GetBillDetailsEnvelope.Header, so callers build the header with that class.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.getmonthlybillenv;

import com.ixvirel.adanielectricity.api.main.envelopes.GetBillDetailsEnvelope;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The root keeps the default strict mapping, so reading XML that contains an element not mapped
 * here fails.
 */
@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope"),
})
public class BillMonthlyEnvelope {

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

    @Element(name = "soap12:Header", required = false)
    private GetBillDetailsEnvelope.Header header;

    @Element(name = "soap12:Body", required = false)
    private BillMonthlyBody body;

    public BillMonthlyBody getBody() {
        return body;
    }

    public GetBillDetailsEnvelope.Header getHeader() {
        return header;
    }

    public void setBody(BillMonthlyBody body) {
        this.body = body;
    }

    public void setHeader(GetBillDetailsEnvelope.Header header) {
        this.header = header;
    }
}
