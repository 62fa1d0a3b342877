/*
 * Builds the SOAP 1.2 envelope for the account check call. Unlike the other envelopes shown, it
 * declares its own HeaderContent type instead of the shared SoapHeaderContent. HeaderContent has
 * UserName and Password children that start from preset default strings. Callers create a
 * HeaderContent, wrap it in a Header, attach a CheckAccountBody and serialize. Both header strings
 * are sent unchanged unless they are overwritten through setUsername or setPass.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.checkaccountev;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")
})
public class CheckAccountEnvelope {

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setBody(CheckAccountBody body) {
        this.body = body;
    }

    public CheckAccountBody getBody() {
        return body;
    }

    @Root(name = "soap12:Header", strict = false)
    public static class Header {
        @Element(name = "SOAPHeaderContent" , required = false)
        private HeaderContent headerContent;

        public void setHeaderContent(HeaderContent headerContent) {
            this.headerContent = headerContent;
        }

        public HeaderContent getHeaderContent() {
            return headerContent;
        }
    }

    // Mapped to SOAPHeaderContent in the default service namespace. Because strict is false, a
    // header with extra children can still be read into it.
    @Root(strict = false, name = "SOAPHeaderContent")
    @NamespaceList(@Namespace(reference = "http://tempuri.org/"))
    public static class HeaderContent {

        public String getPass() {
            return pass;
        }

        public String getUsername() {
            return username;
        }

        public void setPass(String passWord) {
            this.pass = passWord;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * The field initializers supply the values, so a newly constructed HeaderContent already
         * carries both strings. On deserialization, a missing UserName or Password element leaves
         * the default in place.
         */
        @Element(name = "UserName", required = false)
        private String username =
                "NkFbBAAZMRbyGWGQ5OUYoht+XzEibeKQ+kDz9OoLMc0=";
        @Element(name = "Password", required = false)
        private String pass =
                "0gC1hYECUIFAFvypIFHlCf/E2laTgwRlndkhpBDKb3Q=";
    }

    @Element(name = "soap12:Header",required = false)
    private Header header;

    @Element(name = "soap12:Body",required = false)
    private CheckAccountBody body;

}
