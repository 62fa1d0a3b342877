package app.di.fragment.modules;

import com.ixvirel.adanielectricity.ui.main.consumption.ConsumptionFragment;
import com.ixvirel.adanielectricity.ui.main.consumption.ConsumptionTrendFrag;
import com.ixvirel.adanielectricity.ui.main.consumption.SubmitMeterReadingFrag;
import com.ixvirel.adanielectricity.ui.main.consumption.calculator.ConsumptionCalculator;
import com.ixvirel.adanielectricity.ui.main.myaccount.AddNewAccountFrag;
import com.ixvirel.adanielectricity.ui.main.myaccount.MyAccountFrag;
import com.ixvirel.adanielectricity.ui.main.myaccount.MyAccountFragment;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The injectors of the main screens' fragments (the contributor modules in this package), each
 * included here once its fragment is in the build.
 */
@Module(includes = {
        EditProfileModule.class,
        EnergySavingModule.class,
        HomeModule.class,
        IngenicoGatewayModule.class,
        MainVerifyOtpModule.class,
        MeterReadingHistoryModule.class,
        PaymentFragmentsModule.class,
        ProvidedFragmentOneModule.class,
        ProvidedFragmentTwoModule.class,
        SubmittedMeterReadingHistoryModule.class,
        WhatsAppServiceModule.class,
})
public abstract class ViewBindingModule {

    @ContributesAndroidInjector
    abstract AddNewAccountFrag addNewAccountFrag();

    @ContributesAndroidInjector
    abstract ConsumptionCalculator consumptionCalculator();

    @ContributesAndroidInjector
    abstract ConsumptionFragment consumptionFragment();

    @ContributesAndroidInjector
    abstract ConsumptionTrendFrag consumptionTrendFrag();

    @ContributesAndroidInjector
    abstract MyAccountFrag myAccountFrag();

    @ContributesAndroidInjector
    abstract MyAccountFragment myAccountFragment();

    @ContributesAndroidInjector
    abstract SubmitMeterReadingFrag submitMeterReadingFrag();
}
