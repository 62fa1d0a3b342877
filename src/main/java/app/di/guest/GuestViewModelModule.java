/*
 * Adds AccountSession to the ViewModel multibinding map under its own class key.
 */
package app.di.guest;

import androidx.lifecycle.ViewModel;
import app.client.core.di.ViewModelKey;
import app.ui.guest.inject.AccountSession;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class GuestViewModelModule {
    @ViewModelKey(AccountSession.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract ViewModel provideGuestViewModel(@NotNull AccountSession guestViewModel);
}
