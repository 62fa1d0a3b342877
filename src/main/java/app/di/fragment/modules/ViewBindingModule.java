package app.di.fragment.modules;

import dagger.Module;

/**
 * The injectors of the main screens' fragments (the contributor modules in this package), each
 * included here once its fragment is in the build.
 */
@Module(includes = {ComplaintsModule.class, HomeModule.class, ProvidedFragmentOneModule.class, ProvidedFragmentTwoModule.class})
public abstract class ViewBindingModule {
}
