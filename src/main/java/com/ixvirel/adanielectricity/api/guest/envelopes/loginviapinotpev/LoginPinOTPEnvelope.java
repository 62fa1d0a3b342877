/*
 * Builds the outer SOAP 1.2 envelope for the PIN/OTP login call: a header element holding a shared
 * SoapHeaderContent and a body element holding LoginPinOTPBody. The root declares the xsi, xsd and
 * soap12 prefixes, so the literal soap12: names on the child elements resolve when written.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.loginviapinotpev;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Unlike the header and body, the root is strict by default, so an unknown element directly under
 * the envelope makes reading fail.
 */
@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi",reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd",reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12",reference = "http://www.w3.org/2003/05/soap-envelope")
})
public class LoginPinOTPEnvelope
{
    @Element(name = "soap12:Header",required = false)
    private Header header;

    @Element(name = "soap12:Body",required = false)
    private LoginPinOTPBody loginPinOTPBody;

    public Header getHeader()
    {
        return header;
    }

    public LoginPinOTPBody getLoginPinOTPBody()
    {
        return loginPinOTPBody;
    }

    public void setHeader(Header header)
    {
        this.header = header;
    }

    public void setLoginPinOTPBody(LoginPinOTPBody loginPinOTPBody)
    {
        this.loginPinOTPBody = loginPinOTPBody;
    }

    // It is static so that Simple XML can build it without an outer instance when reading a
    // response.
    @Root(name = "soap12:Header",strict = false)
    public static class Header
    {
        @Element(name = "SOAPHeaderContent",required = false)
        private SoapHeaderContent headerContent;

        public SoapHeaderContent getHeaderContent()
        {
            return headerContent;
        }

        public void setHeaderContent(SoapHeaderContent headerContent)
        {
            this.headerContent = headerContent;
        }
    }
}
