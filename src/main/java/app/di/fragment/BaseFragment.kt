package app.di.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import app.factory.ProviderFactory
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** Base of the guest screens' fragments: injected by their activity's graph on attach. */
abstract class BaseFragment : Fragment() {

    @Inject
    lateinit var providerFactory: ProviderFactory

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
