/*
 * Wraps the issue-report payload as the body element named ConsumerApp_ReportIssueAttachment; with
 * strict=false, reading a body skips other children and leaves this field null if the element is
 * missing.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class ReportAppIssueBody {

    @Element(name = "ConsumerApp_ReportIssueAttachment", required = false)
    private ReportAppIssueData reportAppIssueData;

    public ReportAppIssueData getReportAppIssueData() {
        return reportAppIssueData;
    }

    public void setReportAppIssueData(ReportAppIssueData reportAppIssueData) {
        this.reportAppIssueData = reportAppIssueData;
    }
}
