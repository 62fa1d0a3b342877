package com.ixvirel.adanielectricity.api.main.envelopes.outagestatusenv;

import app.bottomnav.SoapHeaderContent;

import t.d.a.d_2;
import t.d.a.k_2;
import t.d.a.l_2;
import t.d.a.o_2;

/**
 * Binds the xsi, xsd and soap12 prefixes to the XML Schema instance, XML Schema and SOAP 1.2
 * envelope namespaces. The soap12: names below use these prefixes.
 */
@l_2({@k_2(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"), @k_2(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"), @k_2(prefix = "soap12",
        reference = "http://www.w3.org/2003/05/soap-envelope")})
@o_2(name = "soap12:Envelope")
public class GetOutageStatusEnvelop {
    @d_2(required = false,name = "soap12:Header")
    private Header header;
    @d_2(required = false,name = "soap12:Body")
    private GetOutageStatusBody body;

    public GetOutageStatusBody getBody() {
        return body;
    }

    public  Header getHeader() {
        return header;
    }

    public void setBody(GetOutageStatusBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }
    @o_2(name = "soap12:Header",strict = false)
    public static class Header {

        @d_2(required = false,name = "SOAPHeaderContent")
        private SoapHeaderContent headerContent;

        public SoapHeaderContent getHeaderContent() {
            return headerContent;
        }

        public void setHeaderContent(SoapHeaderContent headerContent) {
            this.headerContent = headerContent;
        }
    }


}
