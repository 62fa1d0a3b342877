/*
 * Base class for the main screens' fragments. Dagger injects providerFactory on attach, and
 * onCreate then uses it to make an AccountViewModel scoped to this fragment.
 */
package app.myaccount.directions

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.factory.ProviderFactory
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** Base of the main screens' fragments: injected on attach, each with its own AccountViewModel. */
abstract class BaseFragment : Fragment() {

    @Inject
    lateinit var providerFactory: ProviderFactory

    lateinit var viewModel: AccountViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, and onAttach always runs before onCreate, so
        // providerFactory is set by the time the view model is made.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, providerFactory).get(AccountViewModel::class.java)
    }

    /** Called by the home activity on the screen it shows when the user asks for fresh data. */
    open fun refresh() {
    }
}
