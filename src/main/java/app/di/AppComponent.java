/*
 * Root Dagger component, one per application, created through its Factory with the Application
 * bound as an instance. Each listed module either adds app-wide bindings or puts an activity's
 * injector factory into the ClassKey map that AndroidSupportInjectionModule declares and that
 * AndroidInjection calls dispatch through. Extending AndroidInjector<BaseApplication> lets the
 * graph inject the application itself.
 */
package app.di;

import android.app.Application;

import com.ixvirel.adanielectricity.BaseApplication;

import javax.inject.Singleton;

import app.di.main.WebViewActivityModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import app.feedback.inject.AppFeedbackActivityModule;

/**
 * The root graph: app-wide bindings and the injector of every activity, fragment and service in
 * the build.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppFeedbackActivityModule.class,
        AppModule.class,
        BackgroundSyncSubcomponent.class,
        BillingActivityModule.class,
        FingerPrintActivitySubcomponent.class,
        ForgetPinActivitySubcomponent.class,
        GreenFaqActivitySubcomponent.class,
        HomeActivitySubcomponent.class,
        HowEarnSmilesActivitySubcomponent.class,
        LoginActivitySubcomponent.class,
        MatrixClassActivitySubcomponent.class,
        app.di.main.MainScreensModule.class,
        PaymentFragmentSubcomponent.class,
        PaymentGatewayActivitySubcomponent.class,
        QuickBillPayActivitySubcomponent.class,
        RedeemPointsActivitySubcomponent.class,
        ReportAppIssueActivitySubcomponent.class,
        ReportIssueActivitySubcomponent.class,
        ReportTheftActivitySubcomponent.class,
        SplashActivityModule.class,
        StreetLightComplaintActivityModule.class,
        VerifyOtpActivityModule.class,
        WebViewActivityModule.class,
        WelcomeActivityModule.class,
})
public interface AppComponent extends AndroidInjector<BaseApplication> {

    // The Application passed to create is the instance AppModule's Glide, Room and
    // SharedPreferences providers receive; @Singleton bindings live once per component built here.
    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Application application);
    }
}
