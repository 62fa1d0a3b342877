/*
 * Builds AccountViewModel instances for the dependency graph, each one constructed around a
 * PrimaryRepository taken from the stored provider.
 */
package app.myaccount.directions;

import app.dao.factory.PrimaryRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountViewModelFactory implements Factory<AccountViewModel> {
    private final Provider<PrimaryRepository> accountRepositoryProvider;

    public AccountViewModelFactory(Provider<PrimaryRepository> accountRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    public static AccountViewModelFactory create(Provider<PrimaryRepository> accountRepositoryProvider) {
        return new AccountViewModelFactory(accountRepositoryProvider);
    }

    /**
     * Lets callers build the view model from a repository they already hold, bypassing the
     * provider.
     */
    public static AccountViewModel newAccountViewModel(PrimaryRepository accountRepository) {
        return new AccountViewModel(accountRepository);
    }

    @Override
    public AccountViewModel get() {
        // Creates a new view model on every call and fetches the repository from the provider each
        // time; any sharing comes from the provider's scope.
        return new AccountViewModel(this.accountRepositoryProvider.get());
    }
}
