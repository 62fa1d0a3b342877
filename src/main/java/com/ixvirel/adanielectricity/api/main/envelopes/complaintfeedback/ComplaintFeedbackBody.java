/*
 * Models the SOAP 1.2 Body element that wraps the complaint feedback payload, so the serializer
 * nests ComplaintFeedbackData under the envelope's Body.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.complaintfeedback;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class ComplaintFeedbackBody {

    /**
     * Optional: a null payload is left out when writing, and a missing element leaves this null
     * when reading.
     */
    @Element(name = "ConsumerApp_ComplaintFeedback", required = false)
    private ComplaintFeedbackData complaintFeedbackData;

    public ComplaintFeedbackData getComplaintFeedbackData() {
        return complaintFeedbackData;
    }

    public void setComplaintFeedbackData(ComplaintFeedbackData complaintFeedbackData) {
        this.complaintFeedbackData = complaintFeedbackData;
    }
}
