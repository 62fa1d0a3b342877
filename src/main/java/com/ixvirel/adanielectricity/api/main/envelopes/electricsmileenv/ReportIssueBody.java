/*
 * Wraps the report-issue payload as the one child of the SOAP body in ReportIssueEnvelope. Its
 * accessors keep the electric-smile names but read and write the ReportIssueData field.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.electricsmileenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class ReportIssueBody {

    @Element(name = "ConsumerApp_ReportIssue_Others", required = false)
    @Root(name = "soap12:Body", strict = false)
    private ReportIssueData reportIssueData;

    public ReportIssueData getElectricSmileData() {
        return reportIssueData;
    }

    public void setElectricSmileData(ReportIssueData electricSmileData) {
        this.reportIssueData = electricSmileData;
    }

}
