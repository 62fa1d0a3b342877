/*
 * Body layer of the rating request, holding the single ConsumerApp_CReatePhoneCallActivity element
 * inside the SOAP body; a null data object is left out when written.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.rating;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class RatingBody {

    @Element(name = "ConsumerApp_CReatePhoneCallActivity",required = false)
    private RatingData ratingData;

    public RatingData getRatingData() {
        return ratingData;
    }

    public void setRatingData(RatingData ratingData) {
        this.ratingData = ratingData;
    }
}
