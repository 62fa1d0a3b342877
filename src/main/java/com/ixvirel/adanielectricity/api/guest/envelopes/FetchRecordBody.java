/*
 * Wraps the user-record fetch payload as the body element, mapped to ConsumerApp_FetchUserRecord;
 * a body read without that child leaves the field null.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class FetchRecordBody {

    @Element(name = "ConsumerApp_FetchUserRecord", required = false)
    private FetchRecordData fetchRecordData;

    public FetchRecordData getFetchRecordData() {
        return fetchRecordData;
    }

    public void setFetchRecordData(FetchRecordData fetchRecordData) {
        this.fetchRecordData = fetchRecordData;
    }
}
