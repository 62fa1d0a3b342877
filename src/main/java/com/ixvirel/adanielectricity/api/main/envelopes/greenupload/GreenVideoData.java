/*
 * Carries the fields of the ConsumerApp_UploadVideo call as strings bound to child elements. It
 * follows the same default-namespace and optional-element rules as the other data classes, and
 * GreenVideoBody places it in the envelope body.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.greenupload;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_UploadVideo", strict = false)
public class GreenVideoData {
    @Element(name = "CANUMBER", required = false)
    private String caNumber;

    @Element(name = "TOKENNO", required = false)
    private String tokenNo;

    /**
     * bFile and extn keep the mixed case of their element names, which must match the service's
     * spelling exactly, since reading with strict = false silently skips a mismatched element and
     * leaves the field null.
     */
    @Element(name = "bFile", required = false)
    private String bfile;

    @Element(name = "extn", required = false)
    private String extn;

    public String getBfile() {
        return bfile;
    }

    public String getCaNumber() {
        return caNumber;
    }

    public String getExtn() {
        return extn;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setBfile(String bfile) {
        this.bfile = bfile;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setExtn(String extn) {
        this.extn = extn;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
