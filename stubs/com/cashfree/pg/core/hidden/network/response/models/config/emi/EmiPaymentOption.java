// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.hidden.network.response.models.config.emi;

import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.core.hidden.network.response.models.config.Scheme;

import java.util.ArrayList;
import java.util.List;

/** One bank's EMI row: its plans (one per scheme, in scheme order) and, once asked for, the card row. */
public class EmiPaymentOption {
    private final PaymentOption paymentOption;
    private final EmiOption emiOption;
    private boolean emiPlanViewExpanded;
    private boolean emiCardDetailViewAdded;

    public EmiPaymentOption(PaymentOption paymentOption, EmiOption emiOption, boolean emiPlanViewExpanded) {
        this.paymentOption = paymentOption;
        this.emiOption = emiOption;
        this.emiPlanViewExpanded = emiPlanViewExpanded;
    }

    public PaymentOption getPaymentOption() { return paymentOption; }
    public EmiOption getEmiOption() { return emiOption; }
    public boolean isEmiPlanViewExpanded() { return emiPlanViewExpanded; }
    public void setEmiPlanViewExpanded(boolean expanded) { emiPlanViewExpanded = expanded; }
    public boolean isEmiCardDetailViewAdded() { return emiCardDetailViewAdded; }
    public void resetEmiCardDetailViewAddedFlag() { emiCardDetailViewAdded = false; }

    public List<EmiDetailInfo> getEmiDetailInfo() {
        List<EmiDetailInfo> infos = new ArrayList<>();
        for (Scheme scheme : emiOption.getSchemes()) {
            infos.add(new EmiDetailInfo(EMIViewType.EMIPlan, new EmiPlan(scheme)));
        }
        return infos;
    }

    public EmiDetailInfo getEmiDetailInfoForCard() {
        emiCardDetailViewAdded = true;
        return new EmiDetailInfo(EMIViewType.EMICard, null);
    }
}
