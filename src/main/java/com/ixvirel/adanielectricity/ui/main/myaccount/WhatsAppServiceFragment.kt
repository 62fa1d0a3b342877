/*
 * Shows a list of electricity accounts, each with an on/off switch, and sends the changed setting
 * to the server. The list holds the main account, built from encrypted preferences, followed by
 * sub-accounts loaded from a DAO. The "notification_open" preference decides whether the switches
 * control the WhatsApp alert flag or the notifications flag. A toggle sends an update-email
 * request for the main account, or an update-sub-CA request for any other row, through the view
 * model. A data-state observer then decrypts the reply and, when STATUS is "1", writes the new
 * flag to preferences or to the DAO. The observers read updateModel and updateStatus, so
 * onStatusChanged sets both before it sends anything.
 */
package com.ixvirel.adanielectricity.ui.main.myaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.db.SubCaDao2
import app.meter.SubCaAccount
import app.state.DataState
import app.myaccount.directions.BaseFragment
import app.core.common.ui.main.profile.adapter.WhatsAppAdapter
import app.account.state.ApiResponse
import app.account.state.ProfileRequests
import app.json.callback.ItemStatusListener
import app.json.callback.JsonHandler
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.notificationsettings.NotificationSettingBody
import com.ixvirel.adanielectricity.api.main.envelopes.notificationsettings.NotificationSettingData
import com.ixvirel.adanielectricity.api.main.envelopes.notificationsettings.NotificationSettingEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.updateemailenv.UpdateEmailBody
import com.ixvirel.adanielectricity.api.main.envelopes.updateemailenv.UpdateEmailData
import com.ixvirel.adanielectricity.api.main.envelopes.updateemailenv.UpdateEmailEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.updatesubcaenv.UpdateSubCABody
import com.ixvirel.adanielectricity.api.main.envelopes.updatesubcaenv.UpdateSubCAData
import com.ixvirel.adanielectricity.api.main.envelopes.updatesubcaenv.UpdateSubCAEnvelope
import com.ixvirel.adanielectricity.ui.BaseActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the adapter's toggle listener and as a JSON handler, so both listener fields below point
 * back at this fragment.
 */
class WhatsAppServiceFragment : BaseFragment(), ItemStatusListener, JsonHandler {

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var subCaDao: SubCaDao2

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * False means the switches change WhatsApp alerts; true means they change notifications. It is
     * read in onCreateView and chooses the header text, the adapter mode, which request field
     * carries the new value, and which flag the observers write.
     */
    var notiStatus: Boolean = false
    /**
     * Set to this in onViewCreated and force-unwrapped in setupRecyclerView, so it must be
     * assigned before the adapter is built.
     */
    private var whatsapplistner: ItemStatusListener? = null
    private var caMobileListener: JsonHandler? = null
    /**
     * Runs DAO reads and writes off the main thread; work that touches the UI switches back to
     * Main and first checks that the view still exists.
     */
    val dbScope = CoroutineScope(Dispatchers.IO)
    /**
     * Holds the account whose switch changed last; on a success reply the observers change its
     * flag and pass all of its fields to the DAO.
     */
    private lateinit var updateModel: SubCaAccount

    /**
     * The adapter receives this same list instance, so index 0 (the main account) and the DAO rows
     * after it match adapter positions one to one.
     */
    private var subAccList = ArrayList<SubCaAccount>()
    /**
     * The new switch state. The observers store it as "1" when true and "0" when false.
     */
    private var updateStatus: Boolean = false

    companion object {
        /**
         * Returns a new fragment with no arguments; all of its state comes from injected
         * preferences and the DAO.
         */
        fun newInstance() = WhatsAppServiceFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.whatsapp_service, container, false)
        // Read here, before the header text is chosen below.
        notiStatus = sharedPref.getBoolean("notification_open", false)
        // Hides the logo, call row and notification badge. Logout is made INVISIBLE rather than
        // GONE, so it keeps its space in the header row.
        view.findViewById<ImageView>(R.id.head_logo).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.llcall).visibility = View.GONE
        view.findViewById<ImageView>(R.id.notify_img).visibility = View.GONE
        view.findViewById<CardView>(R.id.crd_notify_cnt).visibility = View.GONE
        view.findViewById<ImageView>(R.id.logout).visibility = View.INVISIBLE
        view.findViewById<TextView>(R.id.txt_header).visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.back).visibility = View.VISIBLE
        // For example, notiStatus false shows the whatsapp_text title and true shows the
        // notification-settings title.
        view.findViewById<TextView>(R.id.txt_header).text =
            if (!notiStatus) getString(R.string.whatsapp_text) else getString(R.string.notification_sttings)
        // Goes back first, then logs "back_button_click" with action=clicked, but only when the
        // host activity is a BaseActivity.
        view.findViewById<ImageView>(R.id.back).setOnClickListener {
            activity!!.onBackPressed()
            activity.let {
                if (it is BaseActivity) {
                    val bundle = Bundle()
                    bundle.putString("action", "clicked")
                    it.firebaseAnalytics.logEvent("back_button_click", bundle)
                }
            }
        }
        return view
    }

    /**
     * Called only from the main-thread step in onViewCreated, after the sub-accounts have been
     * added and getView() has been checked. It force-unwraps both view and whatsapplistner.
     */
    private fun setupRecyclerView() {
        val llm = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.rec_whatsapp).layoutManager = llm
        view!!.findViewById<RecyclerView>(R.id.rec_whatsapp).adapter =
            WhatsAppAdapter(whatsapplistner!!, subAccList, notiStatus)
    }

    /**
     * Shows or hides the shared loader. Showing it needs an attached activity because of the
     * force-unwrap.
     */
    fun toggleLoader(bool: Boolean) {
        if (bool) AppUtils.showLoader(activity!!) else AppUtils.hideLoader()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reports the screen name to analytics. Any exception is swallowed so that resuming never
     * fails because of logging.
     */
    override fun onResume() {
        super.onResume()
        try {
            activity.let {
                if (it is BaseActivity) {
                    it.firebaseAnalytics.setCurrentScreen(it,  "WhatsApp Services", toString())
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is a field, so a view recreated on the same fragment instance would otherwise
        // add the main account and the sub-accounts a second time.
        subAccList.clear()
        // Each value is decrypted with desCryptoMob. The first five are force-unwrapped below. The
        // last three go through toString(), so a missing value becomes the text "null" instead of
        // throwing.
        val ca_mobile = sharedPref.getDecryptedValue(desCryptoMob, "account_number_ca")
        val meter_num = sharedPref.getDecryptedValue(desCryptoMob, "meter_number")
        val first = sharedPref.getDecryptedValue(desCryptoMob, "first_name")
        val lastname = sharedPref.getDecryptedValue(desCryptoMob, "last_name")
        val wappalert = sharedPref.getDecryptedValue(desCryptoMob, "whatsapp_alert")
        val bill_language = sharedPref.getDecryptedValue(desCryptoMob, "bill_language")
        val ebill_flag = sharedPref.getDecryptedValue(desCryptoMob, "EBILL_FLAG")
        val main_notifications = sharedPref.getDecryptedValue(desCryptoMob, "main_notifications")

        // The main account is built from preferences and always added first, so it sits at index 0
        // of the adapter list; onStatusChanged depends on that. The "000" is dropped
        // here and put back as "000" in sendUpdateSubCaRequest, e.g. "000123" shows as "123".
        var mainAccount = SubCaAccount(ca_mobile!!.removePrefix("000"), meter_num!!, first!!, lastname!!, wappalert!!, bill_language.toString(), ebill_flag.toString(), main_notifications.toString())
        subAccList.add(mainAccount)

        // getAll() runs on the IO dispatcher. The adapter is then built on Main only if the view
        // has not been destroyed while loading.
        dbScope.launch {
            subAccList.addAll(subCaDao.getAll())

            withContext(Dispatchers.Main) {
                if (getView() != null) setupRecyclerView()
            }
        }
        // Assigned after the coroutine has launched. This is still in time, because the Main block
        // that uses it cannot run until onViewCreated returns.
        whatsapplistner = this
        caMobileListener = this
    }

    /**
     * Sends a sub-account change. The caller's CA number, mobile, token, device id, FCM id and
     * email come from preferences through getEncrypted; the sub-account fields are encrypted from
     * the model. On the notifications screen with the switch turned on, for example, notifications
     * is sent as "1" and whatsAppAlert keeps the model's current value.
     */
    private fun sendUpdateSubCaRequest(alert: String, model: SubCaAccount, notiStatus: Boolean) {
        val se = UpdateSubCAEnvelope()
        val sb = UpdateSubCABody()
        val sd = UpdateSubCAData()
        val sheader = SoapHeaderContent()
        // The password is built from the header content and stored in it before the header is
        // attached to the envelope.
        sheader.password = AppUtils.buildPassword(sheader)
        val s1 = UpdateSubCAEnvelope.Header()
        s1.headerContent = sheader

        val mobile_no = sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num")
        val saccountCaNumber = sharedPref.getEncrypted(desCryptoMob, desCrypto, "account_number_ca")
        val tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")

        sd.caNumber = saccountCaNumber
        sd.tokenNo = tokenNo
        sd.mobileNo = mobile_no
        sd.firstName = desCrypto.encrypt(model.firstName)
        sd.lastName = desCrypto.encrypt(model.lastName)
        // Puts back the "000" that onViewCreated removed, so account "123" is sent as "000123".
        sd.subcaNumber = desCrypto.encrypt("000" + model.accountNo)
        sd.submeterNo = desCrypto.encrypt(model.meterNo)
        if (!notiStatus) {
            sd.whatsAppAlert = desCrypto.encrypt(alert)
            sd.notifications = desCrypto.encrypt(model.notifications)
        } else {
            sd.whatsAppAlert = desCrypto.encrypt(model.whatsappAlert)
            sd.notifications = desCrypto.encrypt(alert)
        }
        sd.deviceId = sharedPref.getEncrypted(desCryptoMob, desCrypto, "imei")
        sd.language = desCrypto.encrypt(model.language)
        sd.fcmId = sharedPref.getEncrypted(desCryptoMob, desCrypto, "fcm_token")
        sd.emailid = sharedPref.getEncrypted(desCryptoMob, desCrypto, "email")
        sd.ebill = desCrypto.encrypt(model.ebill)

        sb.updateSubCAData = sd
        se.header = s1
        se.body = sb
        // The reply comes back through viewModel.dataState, which onStatusChanged has already
        // subscribed with DataStateObserver.
        viewModel.setStateEvent(ProfileRequests.UpdateSubCaRequest(se))
    }

    /**
     * Handles replies for sub-account toggles. It acts only on content that contentIfNotHandled
     * still returns, and it branches on the reply type because the same stream carries both
     * update-sub-CA and update-email results.
     */
    private class DataStateObserver(private val fragment: WhatsAppServiceFragment) :
        Observer<DataState<ApiResponse>?> {
        override fun onChanged(dataState: DataState<ApiResponse>?) {
            dataState?.data?.let { event ->
                event.data?.contentIfNotHandled?.let {
                    var responseStatus = it.billRequest
                    // Hides the loader before parsing, so the loader goes away whatever the reply
                    // contains.
                    fragment.toggleLoader(false)
                    val response = responseStatus.payload

                    when (responseStatus.type) {
                        "UpdateSubCA" -> {

                            lateinit var jsonObject: JSONObject
                            // The payload is cleaned, decrypted with desCrypto and parsed as a
                            // JSON array; STATUS and MESSAGE are read from its first object. A
                            // malformed payload throws from JSONArray or getString.
                            val content = fragment.desCrypto.decrypt(
                                AppUtils.cleanResponse(
                                    response
                                )
                            )
                            var status = ""
                            var message19 = ""

                            jsonObject = JSONArray(content).get(0) as JSONObject
                            status = jsonObject.getString("STATUS")
                            message19 = jsonObject.getString("MESSAGE")

                            // The server message is toasted whatever the status, but the local
                            // copy is changed only when STATUS is "1".
                            if (status == "1") {
                                fragment.dbScope.launch {
                                    // For example, with notiStatus false and updateStatus true,
                                    // whatsappAlert becomes "1" and notifications is left
                                    // unchanged before the row is written.
                                    if (!fragment.notiStatus) {
                                        if (fragment.updateStatus) {
                                            fragment.updateModel.whatsappAlert = "1"
                                        } else {
                                            fragment.updateModel.whatsappAlert = "0"
                                        }

                                    } else {
                                        if (fragment.updateStatus) {
                                            fragment.updateModel.notifications = "1"
                                        } else {
                                            fragment.updateModel.notifications = "0"

                                        }


                                    }

                                     // Persists every field of updateModel. The same object is
                                     // also in subAccList, so the list the adapter shows already
                                     // carries the new flag.
                                     fragment.subCaDao.updateAccount(fragment.updateModel.firstName, fragment.updateModel.lastName,
                                        fragment.updateModel.whatsappAlert, fragment.updateModel.accountNo,fragment.updateModel.notifications,fragment.updateModel.ebill,fragment.updateModel.language)
                                }

                            }
                            Toast.makeText(fragment.activity, message19, Toast.LENGTH_LONG).show()
                        }
                        "update_email" -> {
                            lateinit var jsonObject: JSONObject
                            val content = fragment.desCrypto.decrypt(
                                AppUtils.cleanResponse(
                                    response
                                )
                            )
                            var status = ""
                            var msg = ""
                            jsonObject = JSONArray(content).get(0) as JSONObject
                            status = jsonObject.getString("STATUS")
                            msg = jsonObject.getString("MESSAGE")

                            // For example, with notiStatus true and updateStatus false,
                            // "main_notifications" is saved as "0".
                            if (status == "1") {
                                if (!fragment.notiStatus) {
                                    if (!fragment.updateStatus)
                                        fragment.sharedPref.saveEncrypted(
                                            fragment.desCryptoMob,
                                            "whatsapp_alert",
                                            "0"
                                        )
                                    else
                                        fragment.sharedPref.saveEncrypted(
                                            fragment.desCryptoMob,
                                            "whatsapp_alert",
                                            "1"
                                        )
                                } else {
                                    if (!fragment.updateStatus)
                                        fragment.sharedPref.saveEncrypted(
                                            fragment.desCryptoMob,
                                            "main_notifications",
                                            "0"
                                        )
                                    else
                                        fragment.sharedPref.saveEncrypted(
                                            fragment.desCryptoMob,
                                            "main_notifications",
                                            "1"
                                        )

                                }
                            }

                            Toast.makeText(fragment.activity, msg, Toast.LENGTH_LONG).show()
                        }

                    }

                }

                event.rawResponse?.let {
                    var response = it.content.message
                    if (response.equals("Done checking for previously authenticated user.")) {
                    }
                }

            }

        }

    }

    /**
     * Handles replies for main-account toggles. It parses replies the same way as
     * DataStateObserver, but it skips a null billRequest and hides the loader through AppUtils
     * directly.
     */
    private class DataStateHideObserver(private val fragment: WhatsAppServiceFragment) :
        Observer<DataState<ApiResponse>?> {

        override fun onChanged(dataState: DataState<ApiResponse>?) {
            dataState?.data?.let { event ->
                event.data?.contentIfNotHandled?.let {
                    var response = it.billRequest
                    if (response != null) {
                        var response1 = response.payload
                        AppUtils.hideLoader()
                        when (response.type) {
                            "UpdateSubCA" -> {

                                lateinit var jsonObject: JSONObject
                                // Clean, decrypt and take the first array object, just as in
                                // DataStateObserver; a payload that cannot be parsed throws here.
                                val content = fragment.desCrypto.decrypt(AppUtils.cleanResponse(response1))
                                var status = ""
                                var message18 = ""

                                jsonObject = JSONArray(content).get(0) as JSONObject
                                status = jsonObject.getString("STATUS")
                                message18 = jsonObject.getString("MESSAGE")

                                // Only STATUS "1" updates updateModel and the DAO row; the message
                                // is toasted in every case.
                                if (status == "1") {
                                    fragment.dbScope.launch {
                                        if (!fragment.notiStatus) {
                                            if (fragment.updateStatus) {
                                                fragment.updateModel.whatsappAlert = "1"
                                            } else {
                                                fragment.updateModel.whatsappAlert = "0"
                                            }

                                        } else {
                                            if (fragment.updateStatus) {
                                                fragment.updateModel.notifications = "1"
                                            } else {
                                                fragment.updateModel.notifications = "0"

                                            }


                                        }

                                        fragment.subCaDao.updateAccount(fragment.updateModel.firstName, fragment.updateModel.lastName,fragment.updateModel.whatsappAlert, fragment.updateModel.accountNo,
                                            fragment.updateModel.notifications, fragment.updateModel.ebill, fragment.updateModel.language)
                                    }

                                }
                                Toast.makeText(fragment.activity, message18, Toast.LENGTH_LONG).show()
                            }
                            "update_email" -> {
                                lateinit var jsonObject: JSONObject
                                // Same reply layout as the update-sub-CA branch: a decrypted JSON
                                // array whose first object holds STATUS and MESSAGE.
                                val content = fragment.desCrypto.decrypt(AppUtils.cleanResponse(response1))

                                var status = ""
                                var msg1 = ""
                                jsonObject = JSONArray(content).get(0) as JSONObject
                                status = jsonObject.getString("STATUS")
                                msg1 = jsonObject.getString("MESSAGE")

                                // On success the main account's flag is written to encrypted
                                // preferences, chosen by notiStatus and set from updateStatus.
                                if (status == "1") {
                                    if (!fragment.notiStatus) {
                                        if (!fragment.updateStatus)
                                            fragment.sharedPref.saveEncrypted(
                                                fragment.desCryptoMob,
                                                "whatsapp_alert",
                                                "0"
                                            )
                                        else
                                            fragment.sharedPref.saveEncrypted(
                                                fragment.desCryptoMob,
                                                "whatsapp_alert",
                                                "1"
                                            )
                                    } else {
                                        if (!fragment.updateStatus)
                                            fragment.sharedPref.saveEncrypted(
                                                fragment.desCryptoMob,
                                                "main_notifications",
                                                "0"
                                            )
                                        else
                                            fragment.sharedPref.saveEncrypted(
                                                fragment.desCryptoMob,
                                                "main_notifications",
                                                "1"
                                            )

                                    }
                                }

                                Toast.makeText(fragment.activity, msg1, Toast.LENGTH_LONG).show()
                            }

                        }
                    }
                }

                event.rawResponse?.let {
                    var response = it.content.message
                    if (response != null) {
                        if (response.equals("Done checking for previously authenticated user.")) {
                        }
                    }
                }

            }

        }

    }

    /**
     * Takes viewState updates and does nothing with them; it is registered next to
     * DataStateObserver.
     */
    private object ViewStateObserver : Observer<ApiResponse?> {
        override fun onChanged(viewState: ApiResponse?) {
        }
    }

    private object ViewStateNoopObserver : Observer<ApiResponse?> {
        override fun onChanged(viewState: ApiResponse?) {
        }
    }

    /**
     * Observes with viewLifecycleOwner, so these observers are removed when the view is destroyed.
     */
    private fun subscribeObservers() {
        viewModel.dataState.observe(viewLifecycleOwner, DataStateObserver(this))
        viewModel.viewState.observe(viewLifecycleOwner, ViewStateObserver)
    }

    /**
     * Used for the main-account path. It pairs the data-state handler with a view-state observer
     * that ignores its input.
     */
    fun subscribeObservers2() {
        viewModel.dataState.observe(viewLifecycleOwner, DataStateHideObserver(this))
        viewModel.viewState.observe(viewLifecycleOwner, ViewStateNoopObserver)
    }

    /**
     * Called by the adapter when a switch changes. It stores the model and state for the
     * observers, then chooses a path by position. For example, position 0 turned off sends
     * sendUpdateEmail("0", notiStatus), and position 2 turned on sends sendUpdateSubCaRequest("1",
     * model, notiStatus).
     */
    override fun onStatusChanged(
        model: SubCaAccount, status: Boolean,
        position: Int
    ) {
        updateModel = model
        updateStatus = status

        // The main account is at position zero
        if (position == 0) {
            subscribeObservers2()
            if (!status) {
                sendUpdateEmail("0", notiStatus)
            } else {
                sendUpdateEmail("1", notiStatus)
            }
        } else {
            subscribeObservers()
            if (!status) {
                sendUpdateSubCaRequest("0", model, notiStatus)
            } else {
                sendUpdateSubCaRequest("1", model, notiStatus)
            }
        }


        // Logs "whatsappp_check_click" only when the context is a BaseActivity.
        context.let {
            if (it is BaseActivity) {
                val bundle = Bundle()
                bundle.putString("action", "clicked")
                it.firebaseAnalytics.logEvent("whatsappp_check_click", bundle)
            }
        }

    }

    /**
     * Shows the whole JSON object as a toast, then stores "whatsapp_alert" as "1" or "0" from
     * updateStatus, whatever the object contains.
     */
    override fun handleJson(obj: JSONObject) {
        val response = obj.toString()
        AppUtils.showToast(response, activity!!)
        if (updateStatus) {
            sharedPref.saveEncrypted(desCryptoMob, "whatsapp_alert", "1")
        } else {
            sharedPref.saveEncrypted(desCryptoMob, "whatsapp_alert", "0")
        }
    }

    /**
     * Sends a main-account change built entirely from preferences. The new value goes in
     * whatsAppAlert or notifications depending on notiStatus; the other field sends the value
     * currently stored.
     */
    fun sendUpdateEmail(whatsApp: String, notiStatus: Boolean) {

        // On the WhatsApp screen the flag is saved before any reply arrives, and the observer
        // saves it again on success. On the notifications screen nothing is saved here.
        if (!notiStatus) sharedPref.saveEncrypted(
            desCryptoMob,
            "whatsapp_alert", whatsApp + ""
        )

        val se = UpdateEmailEnvelope()
        val sb = UpdateEmailBody()
        val sd = UpdateEmailData()
        val sheader = SoapHeaderContent()
        sheader.password = AppUtils.buildPassword(sheader)
        val s1 = UpdateEmailEnvelope.Header()
        s1.headerContent = sheader
        sd.canumber = sharedPref.getEncrypted(
            desCryptoMob, desCrypto,
            "account_number_ca"
        )
        sd.meterNo = sharedPref.getEncrypted(
            desCryptoMob, desCrypto,
            "meter_number"
        )
        sd.firstName = sharedPref.getEncrypted(
            desCryptoMob, desCrypto,
            "first_name"
        )
        // Sent as an empty string instead of a stored last name.
        sd.lastName = ""
        sd.mobileNo = sharedPref.getEncrypted(
            desCryptoMob, desCrypto,
            "mobile_num"
        )
        sd.emailId = sharedPref.getEncrypted(
            desCryptoMob, desCrypto,
            "email"
        )
        if (!notiStatus) {
            // For example, whatsApp "1" on the WhatsApp screen sends whatsAppAlert "1" together
            // with the stored main_notifications value.
            sd.whatsAppAlert = desCrypto.encrypt("" + whatsApp)
            sd.notifications = sharedPref.getEncrypted(
                desCryptoMob,
                desCrypto, "main_notifications"
            )
        } else {
            sd.whatsAppAlert = sharedPref.getEncrypted(
                desCryptoMob,
                desCrypto, "whatsapp_alert"
            )
            sd.notifications = desCrypto.encrypt("" + whatsApp)
        }
        sd.tokenNo = sharedPref.getEncrypted(
            desCryptoMob, desCrypto,
            "adani_token_new"
        )

        sb.updateEmailData = sd
        se.header = s1
        se.body = sb
        // The reply is handled in the "update_email" branch of whichever data-state observer
        // onStatusChanged subscribed.
        viewModel.setStateEvent(ProfileRequests.UpdateEmailRequest(se))
    }

    /**
     * Builds a notification-setting envelope with a password header and posts it to the view model
     * as a NotificationSettingRequest.
     */
    fun sendNotificationSettings() {

        val se = NotificationSettingEnvelope()
        val sb = NotificationSettingBody()
        val sd = NotificationSettingData()
        val sheader = SoapHeaderContent()
        sheader.password = AppUtils.buildPassword(sheader)
        val s1 = NotificationSettingEnvelope.Header()
        s1.headerContent = sheader
        val mobile_no = sharedPref.getEncrypted(
            desCryptoMob, desCrypto,
            "mobile_num"
        )
        val saccountCaNumber = sharedPref.getEncrypted(
            desCryptoMob, desCrypto,
            "account_number_ca"
        )
        val tokenNo = sharedPref.getEncrypted(
            desCryptoMob, desCrypto,
            "adani_token_new"
        )

        sb.notificationSettingData = sd
        se.header = s1
        se.body = sb
        viewModel.setStateEvent(ProfileRequests.NotificationSettingRequest(se))
    }

}
