/*
 * Holds the fields of the push-notification operation element, each written as an optional child
 * element with the upper-case name given in its annotation. The unprefixed namespace reference
 * makes that URI the default namespace of the element, so its children are written without a
 * prefix. Unknown children are skipped on read because the root is not strict.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.pushnotification;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

//*************************************name is of body tag under envelop
@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_PushNotifications", strict = false)
public class PushNotificationsData {
    /**
     * Any field left null is left out of the written XML rather than sent as an empty element.
     */
    @Element(name = "CA_NUMBER", required = false)
    private String caNumber;

    @Element(name = "TOKENNO", required = false)
    private String tokenNo;
    @Element(name = "DEVICE_ID", required = false)
    private String deviceId;

    @Element(name = "FCM_ID", required = false)
    private String fcmId;

    @Element(name = "MOBILE_NO", required = false)
    private String mobileNo;

    public String getCaNumber() {
        return caNumber;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFcmId() {
        return fcmId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFcmId(String fcmId) {
        this.fcmId = fcmId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
