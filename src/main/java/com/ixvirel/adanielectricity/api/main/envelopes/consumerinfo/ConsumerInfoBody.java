/*
 * Wraps ConsumerInfoData as the ConsumerApp_GetConsumerInfo child inside the envelope's Body; the
 * Body element name itself is set by the envelope's field annotation.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.consumerinfo;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class ConsumerInfoBody {
    @Element(name = "ConsumerApp_GetConsumerInfo", required = false)
    @Root(name = "soap12:Body", strict = false)
    private ConsumerInfoData consumerInfoData;

    public ConsumerInfoData getConsumerInfoData() {
        return consumerInfoData;
    }

    public void setConsumerInfoData(ConsumerInfoData consumerInfoData) {
        this.consumerInfoData = consumerInfoData;
    }
}
