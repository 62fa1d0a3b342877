/*
 * Wraps the consumer validation payload as the body element named ConsumerApp_ValidateConsumer;
 * the name written comes from this field's annotation, and a missing element leaves the field null
 * on read.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class ValidateConsumerBody {

    @Element(name = "ConsumerApp_ValidateConsumer", required = false)
    private ValidateConsumerData validateConsumerData;

    public ValidateConsumerData getValidateConsumerData() {
        return validateConsumerData;
    }

    public void setValidateConsumerData(ValidateConsumerData validateConsumerData) {
        this.validateConsumerData = validateConsumerData;
    }
}
