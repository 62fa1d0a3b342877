/*
 * Carries the image upload parameters as five optional string child elements of the
 * ConsumerApp_UploadImage request nested in UploadImageBody. Null fields are left out when the
 * request is written.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.uploadimageev;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_UploadImage",strict = false)
@Namespace(reference = "http://tempuri.org/")
public class UploadImageData
{
    @Element(name = "CA_NUMBER",required = false)
    private String canumber;

    @Element(name = "METERNO",required = false)
    private String meterno;

    /**
     * The image is held as one string and written as element text, so its whole length goes into
     * the request body. Any encoding is done by the caller before calling the setter.
     */
    @Element(name = "IMAGE",required = false)
    private String image;

    @Element(name = "TOKENNO",required = false)
    private String tokenno;

    @Element(name = "DOCTYPE",required = false)
    private String doctype;

    public String getCanumber()
    {
        return canumber;
    }

    public String getDoctype()
    {
        return doctype;
    }

    public String getImage()
    {
        return image;
    }

    public String getMeterno()
    {
        return meterno;
    }

    public String getTokenno()
    {
        return tokenno;
    }

    public void setCanumber(String canumber)
    {
        this.canumber = canumber;
    }

    public void setDoctype(String doctype)
    {
        this.doctype = doctype;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    public void setMeterno(String meterno)
    {
        this.meterno = meterno;
    }

    public void setTokenno(String tokenno)
    {
        this.tokenno = tokenno;
    }
}
