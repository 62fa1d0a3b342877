/*
 * Lets subclasses share one OfferViewModel with their activity. viewModel() creates it lazily
 * through the activity's ViewModelProvider, so every fragment in that activity gets the same
 * instance.
 */
package app.garrolio.injection

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.main.MainActivityComponent
import app.viewmodel.OfferViewModel
import dagger.android.support.AndroidSupportInjection

/** Base of the offer list: injected on attach; its OfferViewModel is the main activity's, made by its ProviderFactory. */
abstract class GarrolioViewModelHolder : Fragment() {

    lateinit var garrolioViewmodel: OfferViewModel

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun viewModel(): OfferViewModel {
        if (!this::garrolioViewmodel.isInitialized) {
            // Call this only after attach. Before attach, requireActivity throws, and the cast
            // fails unless the host implements MainActivityComponent.
            garrolioViewmodel = ViewModelProvider(requireActivity(), (requireActivity() as MainActivityComponent).providerFactory)
                .get(OfferViewModel::class.java)
        }
        return garrolioViewmodel
    }
}
