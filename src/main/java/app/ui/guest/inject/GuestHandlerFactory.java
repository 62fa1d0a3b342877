/*
 * Builds AccountSession objects for the dependency graph from a GuestRepository provider. Each
 * get() asks the provider for a repository and wraps it in a new AccountSession, with nothing
 * cached between calls.
 */
package app.ui.guest.inject;

import app.di.guest2.GuestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestHandlerFactory implements Factory<AccountSession> {
  private final Provider<GuestRepository> guestRepositoryProvider;

  public GuestHandlerFactory(Provider<GuestRepository> guestRepositoryProvider) {
    this.guestRepositoryProvider = guestRepositoryProvider;
  }

  @Override
  public AccountSession get() {
    // Resolves the repository on every call, so a scoped repository binding is shared while each
    // session is new.
    return newInstance(guestRepositoryProvider.get());
  }

  public static GuestHandlerFactory create(Provider<GuestRepository> guestRepositoryProvider) {
    return new GuestHandlerFactory(guestRepositoryProvider);
  }

  public static AccountSession newInstance(GuestRepository guestRepository) {
    return new AccountSession(guestRepository);
  }
}
