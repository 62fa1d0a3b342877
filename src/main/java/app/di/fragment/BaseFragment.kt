/*
 * Injects each guest fragment from its activity's graph on attach and exposes a ViewModel shared
 * by every fragment of that activity.
 */
package app.di.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.factory.ProviderFactory
import app.ui.guest.inject.AccountSession
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** Base of the guest screens' fragments: injected by their activity's graph on attach. */
abstract class BaseFragment : Fragment() {

    /**
     * Set by the injection in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var providerFactory: ProviderFactory

    /** The guest session, one per activity, so the screens of one flow share it. */
    val accountSession: AccountSession
        get() = ViewModelProvider(requireActivity(), providerFactory).get(AccountSession::class.java)

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so providerFactory is set by the time a
        // subclass's onAttach continues or onCreate runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
