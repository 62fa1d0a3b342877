package app.di.fragment.modules;

import com.ixvirel.adanielectricity.ui.main.consumption.ConsumptionFragment;
import com.ixvirel.adanielectricity.ui.main.consumption.ConsumptionTrendFrag;
import com.ixvirel.adanielectricity.ui.main.consumption.SubmitMeterReadingFrag;
import com.ixvirel.adanielectricity.ui.main.consumption.calculator.ConsumptionCalculator;
import com.ixvirel.adanielectricity.ui.main.myaccount.AddNewAccountFrag;
import com.ixvirel.adanielectricity.ui.main.myaccount.MyAccountFrag;
import com.ixvirel.adanielectricity.ui.main.myaccount.MyAccountFragment;
import com.ixvirel.adanielectricity.ui.main.electrismile.OfferNavigationFrag;
import com.ixvirel.adanielectricity.ui.main.garrolioRewards.OfferDetailFrag;
import com.ixvirel.adanielectricity.ui.main.garrolioRewards.OfferListingFrag;
import com.ixvirel.adanielectricity.ui.main.garrolioRewards.SavedOffersFrag;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The injectors of the main screens' fragments (the contributor modules in this package), each
 * included here once its fragment is in the build.
 */
@Module(includes = {
        ComplaintsModule.class,
        EditProfileModule.class,
        EnergySavingModule.class,
        HomeModule.class,
        HomeScreensModule.class,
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
    abstract OfferDetailFrag offerDetailFrag();

    @ContributesAndroidInjector
    abstract OfferListingFrag offerListingFrag();

    @ContributesAndroidInjector
    abstract OfferNavigationFrag offerNavigationFrag();

    @ContributesAndroidInjector
    abstract SavedOffersFrag savedOffersFrag();

    @ContributesAndroidInjector
    abstract SubmitMeterReadingFrag submitMeterReadingFrag();
}
