/*
 * Wraps ComplaintListData as the ConsumerApp_ComplaintList child of the envelope's Body; the
 * element name for the Body itself comes from the annotation on the envelope's field.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.complaintlist;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class ComplaintListBody {

    @Element(name = "ConsumerApp_ComplaintList", required = false)
    @Root(name = "soap12:Body", strict = false)
    private ComplaintListData complaintListData;

    public ComplaintListData getComplaintListData() {
        return complaintListData;
    }

    public void setComplaintListData(ComplaintListData complaintListData) {
        this.complaintListData = complaintListData;
    }
}
