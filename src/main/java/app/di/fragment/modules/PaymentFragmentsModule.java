package app.di.fragment.modules;

import com.ixvirel.adanielectricity.ui.main.VoluntaryDepositFrag;
import com.ixvirel.adanielectricity.ui.main.payment.BillDeskGatewayFragment;
import com.ixvirel.adanielectricity.ui.main.payment.CashfreeGatewayFragment;
import com.ixvirel.adanielectricity.ui.main.payment.ConsolidateFragment;
import com.ixvirel.adanielectricity.ui.main.payment.PayTMIntegration;
import com.ixvirel.adanielectricity.ui.main.payment.PaymentHistoryFragment;
import com.ixvirel.adanielectricity.ui.main.payment.PaymentSelectionFrag;
import com.ixvirel.adanielectricity.ui.main.payment.SafexpayGatewayFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Injectors of the payment screens' fragments (PaymentGatewayActivity and the payment tab). */
@Module
public abstract class PaymentFragmentsModule {

    @ContributesAndroidInjector
    abstract BillDeskGatewayFragment billDeskGatewayFragment();

    @ContributesAndroidInjector
    abstract CashfreeGatewayFragment cashfreeGatewayFragment();

    @ContributesAndroidInjector
    abstract ConsolidateFragment consolidateFragment();

    @ContributesAndroidInjector
    abstract PayTMIntegration payTMIntegration();

    @ContributesAndroidInjector
    abstract PaymentHistoryFragment paymentHistoryFragment();

    @ContributesAndroidInjector
    abstract PaymentSelectionFrag paymentSelectionFrag();

    @ContributesAndroidInjector
    abstract SafexpayGatewayFragment safexpayGatewayFragment();

    @ContributesAndroidInjector
    abstract VoluntaryDepositFrag voluntaryDepositFrag();
}
