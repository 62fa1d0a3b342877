package app.di.fragment.modules;

import app.myaccount.directions.MyAccountFragmentsModule;
import dagger.Module;

/**
 * The injectors of the main screens' fragments (the contributor modules in this package), each
 * included here once its fragment is in the build.
 */
@Module(includes = {EditProfileModule.class, HomeModule.class, MainVerifyOtpModule.class, MyAccountFragmentsModule.class, ProvidedFragmentOneModule.class, ProvidedFragmentTwoModule.class, WhatsAppServiceModule.class})
public abstract class ViewBindingModule {
}
