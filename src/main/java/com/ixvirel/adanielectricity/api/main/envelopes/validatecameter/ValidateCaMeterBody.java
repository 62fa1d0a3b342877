/*
 * Models the SOAP 1.2 Body for the ConsumerApp_ValidateCA_METERNO element, which Simple XML maps
 * to ValidateCaMeterData; strict=false lets a read ignore any other children of the body.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.validatecameter;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class ValidateCaMeterBody {
    @Element(name = "ConsumerApp_ValidateCA_METERNO", required = false)
    private ValidateCaMeterData validateCaMeterData;

    public ValidateCaMeterData getValidateCaMeterData() {
        return validateCaMeterData;
    }

    public void setValidateCaMeterData(ValidateCaMeterData validateCaMeterData) {
        this.validateCaMeterData = validateCaMeterData;
    }
}
