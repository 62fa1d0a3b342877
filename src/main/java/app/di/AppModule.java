package app.di;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import javax.inject.Singleton;

import app.bottomnav.AppConstants;
import app.bottomnav.DesCryptoMob;
import app.config.AppConfig;
import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * The app-wide graph: config, crypto, HTTP and Retrofit pointed at AppConstants' server, Glide.
 */
@Module
public class AppModule {

    @Singleton
    @Provides
    public AppConfig provideConfig() {
        return new AppConfig();
    }

    @Singleton
    @Provides
    public DesCryptoMob provideRepository() {
        return new DesCryptoMob();
    }

    @Singleton
    @Provides
    public HttpLoggingInterceptor provideInterceptor() {
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    @Singleton
    @Provides
    public OkHttpClient provideHttpClient(HttpLoggingInterceptor interceptor) {
        return new OkHttpClient.Builder().addInterceptor(interceptor).build();
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(AppConstants.serverUrl())
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    public Serializer provideSerializer() {
        return new Persister();
    }

    @Singleton
    @Provides
    public Retrofit.Builder provideConverter(Serializer serializer) {
        return new Retrofit.Builder()
                .baseUrl(AppConstants.serverUrl())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create(serializer));
    }

    // Not provideService: that name is the AuthTokenDao provide (DatabaseServiceFactory), and
    // Dagger takes one binding method per name.
    @Singleton
    @Provides
    public RequestOptions provideRequestOptions() {
        return new RequestOptions();
    }

    @Singleton
    @Provides
    public RequestManager provideGlide(Application application, RequestOptions requestOptions) {
        return Glide.with(application).setDefaultRequestOptions(requestOptions);
    }
}
