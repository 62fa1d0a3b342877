/*
 * Models the SOAP 1.2 Body that holds one ConsumerApp_GetUserDetails element, which Simple XML
 * maps to UserInfoData; strict=false lets a read skip any other children of the body.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.userinfoenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class UserInfoBody {
    @Element(name = "ConsumerApp_GetUserDetails", required = false)
    private UserInfoData userInfoData;

    public UserInfoData getUserInfoData() {
        return userInfoData;
    }

    public void setUserInfoData(UserInfoData userInfoData) {
        this.userInfoData = userInfoData;
    }
}
