/*
 * Builds SessionManager instances from the Application, either through get(), which reads the
 * injected provider, or through the static provideSessionManager, which takes the Application
 * directly.
 */
package app.di.session;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<SessionManager> {
  private final Provider<Application> applicationProvider;

  public SessionManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SessionManager get() {
    // The provider is asked for the Application on every call and a new SessionManager is built
    // each time, so this factory keeps no instance of its own.
    return new SessionManager(applicationProvider.get());
  }

  public static SessionManagerFactory create(Provider<Application> applicationProvider) {
    return new SessionManagerFactory(applicationProvider);
  }

  public static SessionManager provideSessionManager(Application application) {
    return new SessionManager(application);
  }
}
