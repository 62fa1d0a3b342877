/*
 * Wraps ConsumptionAuditData as the ConsumerApp_ConsumptionAudit child of the envelope's Body; the
 * Body element name itself comes from the annotation on the envelope's field.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.consumptionaudit;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class ConsumptionAuditBody {

    @Element(name = "ConsumerApp_ConsumptionAudit", required = false)
    @Root(name = "soap12:Body", strict = false)
    private ConsumptionAuditData consumptionAuditData;

    public ConsumptionAuditData getConsumptionAuditData() {
        return consumptionAuditData;
    }

    public void setConsumptionAuditData(ConsumptionAuditData consumptionAuditData) {
        this.consumptionAuditData = consumptionAuditData;
    }
}
