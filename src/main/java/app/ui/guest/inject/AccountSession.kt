/*
 * Guest-flow view model. Its fields are plain mutable state shared by every screen that gets this
 * instance, so each screen reads whatever the previous screen wrote. Requests go to
 * GuestRepository. bind attaches one screen to the data state and routes each parsed reply to it.
 */
package app.ui.guest.inject

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.account.state.ApiResponse
import app.auth.state.ApiRequests
import app.bottomnav.AppUtils
import app.core.common.state.DataStateListener
import app.di.guest2.GuestRepository
import app.json.callback.JsonHandler
import app.json.callback.OtpResponseListener
import app.meter.AccountItem
import app.state.DataState
import app.state.StateViewModel
import org.json.JSONArray
import javax.inject.Inject

/**
 * The guest screens' session: what the user entered on one screen for the next (account, mobile
 * number, the accounts found, the flow), and the requests they send through GuestRepository.
 */
class AccountSession @Inject constructor(val guestRepository: GuestRepository) :
    StateViewModel<ApiRequests, ApiResponse>() {

    var caNumber: String = ""

    var mobileNumber: String = ""

    var name: String = ""

    var meterNumber: String = ""

    var flow: String = ""

    val accountList: ArrayList<String> = ArrayList()

    val accounts: ArrayList<AccountItem> = ArrayList()

    val selected_acc_list: ArrayList<AccountItem> = ArrayList()

    var regFlag: Boolean = false

    override fun handleStateEvent(stateEvent: ApiRequests): LiveData<DataState<ApiResponse>> =
        guestRepository.request(stateEvent)

    override fun initNewViewState(): ApiResponse = ApiResponse(ApiResponse.BillRequest("", ""))

    /**
     * Hands each reply to the screen while its view lives: the state to its activity, the first
     * object of the server's JSON array to the screen's handleJson, or, on an OTP screen, a new
     * OTP's reply to its OtpResponseListener; a refusal (STATUS "0") only shows the server's message.
     */
    fun <T> bind(screen: T) where T : Fragment, T : JsonHandler {
        // Observing with the view's lifecycle owner stops delivery when the view is destroyed. A
        // view created later gets the latest state when it binds again.
        dataState.observe(screen.viewLifecycleOwner, Observer { state ->
            (screen.activity as? DataStateListener)?.onDataStateChange(state)
            state?.dataState?.rawData?.contentIfNotHandled?.let {
                // The payload must be a JSON array with at least one object, and only the first
                // object is read. For example, [{"STATUS":"1"}] reaches handleJson.
                val json = JSONArray(it.billRequest.payload).getJSONObject(0)
                // An OTP-generation reply on an OTP screen skips the STATUS check and always
                // reaches onOtpEntered with MESSAGE. Any other reply with STATUS "0" only shows
                // MESSAGE.
                if (screen is OtpResponseListener && it.billRequest.type == "GenerateOtpRequest") screen.onOtpEntered(json.optString("MESSAGE"))
                else if (json.optString("STATUS") == "0") AppUtils.showMessage(json.optString("MESSAGE"), screen.requireContext())
                else screen.handleJson(json)
            }
        })
    }
}
