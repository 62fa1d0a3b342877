/*
 * Builds the SOAP 1.2 envelope for the image upload call. It has a header carrying the shared
 * SoapHeaderContent and a body carrying UploadImageBody. The xsi, xsd and soap12 prefixes declared
 * on the root let the literal soap12: element names resolve.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.uploadimageev;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Envelope")
@NamespaceList({
        // Three prefixes are declared. The trailing comma after the last one is legal Java and
        // adds nothing.
        @Namespace(prefix = "xsi",reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd",reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12",reference = "http://www.w3.org/2003/05/soap-envelope"),
})
public class UploadImageEnvelope
{
    @Element(name = "soap12:Header",required = false)
    private Header header;

    @Element(name = "soap12:Body",required = false)
    private UploadImageBody uploadImageBody;

    public UploadImageBody getUploadImageBody()
    {
        return uploadImageBody;
    }

    public void setUploadImageBody(UploadImageBody uploadImageBody)
    {
        this.uploadImageBody = uploadImageBody;
    }

    public Header getHeader()
    {
        return header;
    }

    public void setHeader(Header header)
    {
        this.header = header;
    }

    // It is a static nested class so that Simple XML can instantiate it when reading. Its
    // accessors are named getHeaderContentupimg and setHeaderContentupimg, but the element name
    // comes only from the annotation.
    @Root(name = "soap12:Header",strict = false)
    public static class Header
    {
        @Element(name = "SOAPHeaderContent",required = false)
        private SoapHeaderContent headerContent;

        public SoapHeaderContent getHeaderContentupimg()
        {
            return headerContent;
        }

        public void setHeaderContentupimg(SoapHeaderContent headerContentupimg)
        {
            this.headerContent = headerContentupimg;
        }
    }
}
