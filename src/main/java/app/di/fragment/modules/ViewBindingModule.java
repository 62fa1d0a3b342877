package app.di.fragment.modules;

import com.ixvirel.adanielectricity.ui.main.consumption.ConsumptionFragment;
import com.ixvirel.adanielectricity.ui.main.consumption.ConsumptionTrendFrag;
import com.ixvirel.adanielectricity.ui.main.consumption.SubmitMeterReadingFrag;
import com.ixvirel.adanielectricity.ui.main.consumption.calculator.ConsumptionCalculator;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The injectors of the main screens' fragments (the contributor modules in this package), each
 * included here once its fragment is in the build.
 */
@Module(includes = {
        EnergySavingModule.class,
        HomeModule.class,
        MeterReadingHistoryModule.class,
        ProvidedFragmentOneModule.class,
        ProvidedFragmentTwoModule.class,
        SubmittedMeterReadingHistoryModule.class,
})
public abstract class ViewBindingModule {

    @ContributesAndroidInjector
    abstract ConsumptionCalculator consumptionCalculator();

    @ContributesAndroidInjector
    abstract ConsumptionFragment consumptionFragment();

    @ContributesAndroidInjector
    abstract ConsumptionTrendFrag consumptionTrendFrag();

    @ContributesAndroidInjector
    abstract SubmitMeterReadingFrag submitMeterReadingFrag();
}
