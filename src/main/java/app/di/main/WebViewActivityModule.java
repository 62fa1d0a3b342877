/*
 * Declares by hand what ContributesAndroidInjector would declare for the web page activity. It is
 * a subcomponent whose factory is bound into the class-keyed injector map, so the activity can be
 * injected by its class.
 */
package app.di.main;

import com.ixvirel.adanielectricity.ui.main.WebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Puts the web page activity's injector factory into the ClassKey map. */
@Module(subcomponents = {WebViewActivityModule.WebViewActivitySubcomponent.class})
public abstract class WebViewActivityModule {
    // The class is abstract and its constructor is private, so it is never instantiated; Dagger
    // reads only its declarations.
    private WebViewActivityModule() {
    }

    @Binds
    @ClassKey(WebViewActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindWebViewActivityInjector(WebViewActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {

        /**
         * Dagger implements this factory interface. Its create method takes the activity instance,
         * a method inherited from AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<WebViewActivity> {
        }
    }
}
