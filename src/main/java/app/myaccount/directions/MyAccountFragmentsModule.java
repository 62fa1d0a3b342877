package app.myaccount.directions;

import com.ixvirel.adanielectricity.ui.main.myaccount.AddNewAccountFrag;
import com.ixvirel.adanielectricity.ui.main.myaccount.MyAccountFrag;
import com.ixvirel.adanielectricity.ui.main.myaccount.MyAccountFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Injectors of the my-account fragments that have members injectors but no contributor module
 * (the others are EditProfileModule, MainVerifyOtpModule and WhatsAppServiceModule).
 */
@Module
public abstract class MyAccountFragmentsModule {

    @ContributesAndroidInjector
    abstract AddNewAccountFrag addNewAccountFrag();

    @ContributesAndroidInjector
    abstract MyAccountFrag myAccountFrag();

    @ContributesAndroidInjector
    abstract MyAccountFragment myAccountFragment();
}
