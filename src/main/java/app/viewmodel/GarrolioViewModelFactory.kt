/*
 * View model factory that ignores the requested class. It always builds an OfferViewModel over the
 * injected AuthRepository and casts it to the requested type.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api.auth.AuthRepository
import javax.inject.Inject

/** Makes the offers screens' OfferViewModel over the offers repository. */
class GarrolioViewModelFactory @Inject constructor(private val repository: AuthRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = OfferViewModel(repository) as T
}
