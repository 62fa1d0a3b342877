/*
 * Fields of the rating operation element, written as optional children in the default namespace
 * set by the unprefixed namespace reference. Unlike the other data classes here, every field
 * starts as an empty string.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.rating;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_CReatePhoneCallActivity", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class RatingData {

    /**
     * Because of the empty-string defaults, an unset field is written as an empty element instead
     * of being omitted, and a field missing from the XML being read stays empty rather than null.
     */
    @Element(name = "CANUMBER", required = false)
    private String caNumber = "";

    @Element(name = "Reason", required = false)
    private String reason = "";

    @Element(name = "MOBILENO", required = false)
    private String mobilNom = "";

    @Element(name = "Description", required = false)
    private String description = "";

    /**
     * Written as TOKENNO, the same element name the other requests use for their token.
     */
    @Element(name = "TOKENNO", required = false)
    private String tokenRating = "";

    public String getCaNumber() {
        return caNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getMobilNom() {
        return mobilNom;
    }

    public String getReason() {
        return reason;
    }

    public String getTokenRating() {
        return tokenRating;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMobilNom(String mobilNom) {
        this.mobilNom = mobilNom;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTokenRating(String tokenRating) {
        this.tokenRating = tokenRating;
    }
}
