/*
 * View model of the main screens. It hands each state event unchanged to PrimaryRepository and
 * uses the returned LiveData as the screen's data state. The view state starts from an ApiResponse
 * that holds an empty BillRequest.
 */
package app.myaccount.directions

import androidx.lifecycle.LiveData
import app.account.state.ApiResponse
import app.account.state.ProfileRequests
import app.dao.factory.PrimaryRepository
import app.state.DataState
import app.state.StateViewModel
import javax.inject.Inject

/** The main screens' requests, sent through PrimaryRepository. */
class AccountViewModel @Inject constructor(val primaryRepository: PrimaryRepository) :
    StateViewModel<ProfileRequests, ApiResponse>() {

    override fun handleStateEvent(stateEvent: ProfileRequests): LiveData<DataState<ApiResponse>> =
        primaryRepository.request(stateEvent)

    override fun initNewViewState(): ApiResponse = ApiResponse(ApiResponse.BillRequest("", ""))

    /** "yes" while the screen was opened to pick a complaint type; its back then returns to that choice. */
    var selectMode: String = ""

    /**
     * Returns the same value as the selectMode property, through a plain call.
     */
    fun selectMode(): String = selectMode
}
