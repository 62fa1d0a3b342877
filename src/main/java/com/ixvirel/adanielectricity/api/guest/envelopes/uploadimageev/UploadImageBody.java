/*
 * Wraps the image upload request as the SOAP body. It holds one UploadImageData element, which
 * UploadImageEnvelope places after its header.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.uploadimageev;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body",strict = false)
public class UploadImageBody
{

    /**
     * This element is optional, so a missing element reads as null.
     */
    @Element(name = "ConsumerApp_UploadImage",required = false)
    private UploadImageData uploadImageData;

    public UploadImageData getUploadImageData()
    {
        return uploadImageData;
    }

    public void setUploadImageData(UploadImageData uploadImageData)
    {
        this.uploadImageData = uploadImageData;
    }
}
