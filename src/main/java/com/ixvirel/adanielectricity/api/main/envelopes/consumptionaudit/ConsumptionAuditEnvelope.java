/*
 * Builds the SOAP 1.2 Envelope for the consumption audit call. The xsi, xsd and soap12 prefixes
 * are declared at the root so that the literal soap12:Header and soap12:Body names resolve. A
 * caller sets a Header holding SoapHeaderContent and a ConsumptionAuditBody holding
 * ConsumptionAuditData, and the serializer writes them in that nesting.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.consumptionaudit;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({@Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")
public class ConsumptionAuditEnvelope {

    // Both children are optional: a null Header or Body is omitted on write rather than emitted
    // empty.
    @Element(name = "soap12:Header", required = false)
    private Header header;
    @Element(name = "soap12:Body", required = false)
    private ConsumptionAuditBody consumptionAuditBody;

    public ConsumptionAuditBody getConsumptionAuditBody() {
        return consumptionAuditBody;
    }

    public Header getHeader() {
        return header;
    }

    public void setConsumptionAuditBody(ConsumptionAuditBody consumptionAuditBody) {
        this.consumptionAuditBody = consumptionAuditBody;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // This nested Header is distinct from the other envelopes' Header classes even though it has
    // the same shape.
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
