/*
 * Models the outer SOAP 1.2 envelope for the complaint-register call, with a header holding a
 * SoapHeaderContent and a body holding the request data. A caller fills BNRComplaintRegisterData,
 * wraps it in BNRComplaintRegisterBody, builds a Header around its content and sets both here
 * before serializing. Either part left null is omitted from the written XML.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.bnrcomplaintregister;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Envelope")
@NamespaceList({
        // The prefixes are declared on the root element, so the literal soap12: in the Header and
        // Body element names resolves to the SOAP 1.2 envelope namespace.
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema-instance", prefix = "xsi"),
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema", prefix = "xsd"),
        @Namespace(reference = "http://www.w3.org/2003/05/soap-envelope", prefix = "soap12"),
})
public class BNRComplaintRegisterEnvelope {

    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body", required = false)
    private BNRComplaintRegisterBody bnrComplaintRegisterBody;

    public BNRComplaintRegisterBody getBnrComplaintRegisterBody() {
        return bnrComplaintRegisterBody;
    }

    public Header getHeader() {
        return header;
    }

    public void setBnrComplaintRegisterBody(BNRComplaintRegisterBody bnrComplaintRegisterBody) {
        this.bnrComplaintRegisterBody = bnrComplaintRegisterBody;
    }

    public void setHeader(Header header) {
        this.header = header;
    }
    // The Header is nested so that each envelope type pairs its own header wrapper with the shared
    // SoapHeaderContent. With strict set to false, extra header children are ignored when parsing.
    @Root(name = "soap12:Header", strict=false)
    public static class Header {
        @Element(name = "SOAPHeaderContent", required = false)
        private SoapHeaderContent headerContent;

        public SoapHeaderContent getHeaderContent() {
            return headerContent;
        }

        public void setHeaderContent(SoapHeaderContent headerContentBnrReg) {
            this.headerContent = headerContentBnrReg;
        }
    }

}
