/*
 * Serializes a contact-log SOAP envelope with Simple XML's Persister and compares the text with
 * the expected SOAP 1.2 markup. The check covers the namespaces on Envelope, the credentials
 * inside SOAPHeaderContent, and the body fields in their element order. Only the start and the end
 * are matched, so elements between VKONT and PAYTYPE can change without a failure.
 */
package com.ixvirel.adanielectricity.api;

import static org.junit.Assert.assertTrue;

import app.bottomnav.SoapHeaderContent;
import com.ixvirel.adanielectricity.api.main.envelopes.contactlogdetailsenv.GetContactLogDetailsBody;
import com.ixvirel.adanielectricity.api.main.envelopes.contactlogdetailsenv.GetContactLogDetailsData;
import com.ixvirel.adanielectricity.api.main.envelopes.contactlogdetailsenv.GetContactLogDetailsEnvelop;
import java.io.StringWriter;
import org.junit.Test;
import org.simpleframework.xml.core.Persister;

public class EnvelopeXmlTest {

    @Test
    public void contactLogEnvelopeWritesHeaderAndBodyValues() throws Exception {
        // Only the password is set. The user name is whatever SoapHeaderContent holds by default,
        // read back through its getter so the expected text follows it.
        SoapHeaderContent content = new SoapHeaderContent();
        content.setPassword("pw");
        GetContactLogDetailsEnvelop.Header header = new GetContactLogDetailsEnvelop.Header();
        header.setHeaderContent(content);
        GetContactLogDetailsData data = new GetContactLogDetailsData();
        data.setHaptikTrxId("id1");
        data.setHaptikTrxDate("d1");
        data.setHaptikTrxTime("t1");
        data.setVkont("ca1");
        GetContactLogDetailsBody body = new GetContactLogDetailsBody();
        body.setGetContactLogDetailsData(data);
        GetContactLogDetailsEnvelop envelope = new GetContactLogDetailsEnvelop();
        envelope.setHeader(header);
        envelope.setBody(body);

        StringWriter out = new StringWriter();
        new Persister().write(envelope, out);
        // Whitespace between tags is removed so Persister's indentation does not matter;
        // whitespace inside text values is kept.
        String xml = out.toString().replaceAll(">\\s+<", "><");

        // The xml string doubles as the failure message, so a mismatch prints the whole output.
        assertTrue(xml, xml.startsWith("<soap12:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
                + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\">"
                + "<soap12:Header><SOAPHeaderContent xmlns=\"http://tempuri.org/\"><UserName>" + content.getUserName()
                + "</UserName><Password>pw</Password></SOAPHeaderContent></soap12:Header>"
                + "<soap12:Body><ConsumerApp_ContactLogDetails xmlns=\"http://tempuri.org/\">"
                + "<HAPTIK_TRXID>id1</HAPTIK_TRXID><HAPTIK_TRXDT>d1</HAPTIK_TRXDT><HAPTIK_TRXTM>t1</HAPTIK_TRXTM><VKONT>ca1</VKONT>"));
        // PAYTYPE is never set and is expected as an empty element, the last one in the body.
        assertTrue(xml, xml.endsWith("<PAYTYPE></PAYTYPE></ConsumerApp_ContactLogDetails></soap12:Body></soap12:Envelope>"));
    }
}
