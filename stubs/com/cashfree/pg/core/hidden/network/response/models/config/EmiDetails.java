// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.hidden.network.response.models.config;

import java.util.List;

public class EmiDetails {
    private final List<EmiOption> emiOptions;

    public EmiDetails(List<EmiOption> emiOptions) { this.emiOptions = emiOptions; }

    public List<EmiOption> getEmiOptions() { return emiOptions; }
}
