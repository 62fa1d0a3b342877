/*
 * Lets a guest confirm an electricity account by meter number, either with the meter number alone
 * against the account number already held in accountSession, or with an account number plus meter
 * number. A button click checks the input and builds a SOAP envelope with DES-encrypted fields.
 * The envelope goes to accountSession as a state event, and the reply arrives as JSON in
 * handleJson. handleJson checks that the returned meter matches the typed one, then opens the
 * profile screen with the account details. The type field, read from the arguments in
 * onViewCreated, picks both the visible input layout and which meter field handleJson compares
 * against.
 */
package com.ixvirel.adanielectricity.ui.guest.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobileenv.GetCaMobileBody
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobileenv.GetCaMobileData
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobileenv.GetCaMobileEnvelope
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobilesapenv.GetCaMobileSapBody
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobilesapenv.GetCaMobileSapData
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobilesapenv.GetCaMobileSapEnvelope
import com.ixvirel.adanielectricity.ui.BaseActivity
import com.ixvirel.adanielectricity.ui.guest.WelcomeActivity
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.SoapHeaderContent
import app.auth.state.ApiRequests
import app.di.fragment.BaseFragment
import app.json.callback.JsonHandler
import javax.inject.Inject
import kotlinx.android.synthetic.main.account_login_frag.*
import kotlinx.android.synthetic.main.account_login_frag.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

class LoginByAccountFragment : BaseFragment(), JsonHandler {

    @Inject
    lateinit var desCrypto: DesCrypto
    companion object {
        fun newInstance(): LoginByAccountFragment {
            return LoginByAccountFragment()
        }
    }

    /**
     * Only the exact value "meter" selects meter-only mode; any other value means
     * account-plus-meter mode. A missing "type" argument becomes the string "null" through
     * toString(), so it also selects account-plus-meter mode.
     */
    var type = "meter"
    val activityScope = CoroutineScope(Dispatchers.Main)

    /**
     * Stores the unprefixed number in accountSession.caNumber and encrypts a copy with "000"
     * prepended, so "123456789" is sent as the encryption of "000123456789". The header password
     * is computed from a fresh SoapHeaderContent before that content is attached to the header.
     */
    private fun fetchCaByMobile(number: String) {
        accountSession.caNumber = number
        val request = GetCaMobileEnvelope()
        val requestBody = GetCaMobileBody()
        val requestData = GetCaMobileData()
        val headerContent = SoapHeaderContent()
        headerContent.password = AppUtils.buildPassword(headerContent)
        val requestHeader = GetCaMobileEnvelope.Header()
        requestHeader.headerContent = headerContent
        val ca_number = "000$number"
        requestData.caNumber = desCrypto.encrypt(ca_number)

        requestBody.getCaMobileData = requestData
        request.header = requestHeader
        request.body = requestBody
        accountSession.setStateEvent(ApiRequests.GetCaMobileRequest(request))
    }

    /**
     * Builds the same kind of envelope as fetchCaByMobile but adds the meter number, which is
     * encrypted without any prefix. accountSession.caNumber keeps the unprefixed account number,
     * and that is the value later passed on as "ca".
     */
    fun fetchCaBySap( ca_number: String,meter_no: String) {
        accountSession.caNumber = ca_number
        val request = GetCaMobileSapEnvelope()
        val requestBody = GetCaMobileSapBody()
        val requestData = GetCaMobileSapData()
        val headerContent = SoapHeaderContent()
        headerContent.password = AppUtils.buildPassword(headerContent)
        val requestHeader = GetCaMobileSapEnvelope.Header()
        requestHeader.headerContent = headerContent
        val ca_no = "000$ca_number"
        requestData.caNumber = desCrypto.encrypt(ca_no)
        requestData.meterNumber = desCrypto.encrypt(meter_no)

        requestBody.getCaMobileDatasap = requestData
        request.header = requestHeader
        request.bodyGetCAMSap = requestBody
        accountSession.setStateEvent(ApiRequests.GetCaMobileSapRequest(request))
    }

    /**
     * Both branches do the same work and differ only in which field holds the typed meter number.
     * org.json getString throws if a key such as METERNO or TOKEN is absent.
     */
    override fun handleJson(obj: JSONObject) {

        if(type == "meter") {
            // Leading zeros of the returned and the entered meter number are dropped before comparing
            val meter_no: String = obj.getString("METERNO").trimStart('0')
            if(meter_no.equals(edt_meter1.text.toString().trimStart('0'), ignoreCase = true)) {

                // The stored meterNumber is the trimmed value, so a reply of "00012345" is saved
                // as "12345".
                accountSession.mobileNumber = obj.getString("MOBILE")
                accountSession.name = obj.getString("NAME")
                val email = obj.getString("EMAIL")
                val token = obj.getString("TOKEN")
                accountSession.meterNumber = meter_no


                // These keys are what the profile destination receives. The "ca" value comes from
                // the caNumber set when the request was sent.
                val b = Bundle()
                b.apply {
                    putString("mobile", accountSession.mobileNumber)
                    putString("name", accountSession.name)
                    putString("email", email)
                    putString("token", token)
                    putString("ca", accountSession.caNumber)
                    putString("meter", meter_no)
                }

                findNavController().navigate(R.id.action_go_to_profile, b)
            }
            else {
                // On a mismatch only a message is shown. No session field is changed and the user
                // stays on this screen.
                AppUtils.showMessage("Entered Account No - Meter No combination is invalid",activity!!)
            }
        }
        else {
            // Account-plus-meter mode: the same check as above, but against edt_meter2.
            val meter_no: String = obj.getString("METERNO").trimStart('0')
            if(meter_no.equals(edt_meter2.text.toString().trimStart('0'), ignoreCase = true)) {

                accountSession.mobileNumber = obj.getString("MOBILE")
                accountSession.name = obj.getString("NAME")
                val email = obj.getString("EMAIL")
                val token = obj.getString("TOKEN")

                accountSession.meterNumber = meter_no

                val b = Bundle()
                b.apply {
                    putString("mobile", accountSession.mobileNumber)
                    putString("name", accountSession.name)
                    putString("email", email)
                    putString("token", token)
                    putString("ca", accountSession.caNumber)
                    putString("meter", meter_no)
                }
                findNavController().navigate(R.id.action_go_to_profile, b)
            }
            else {
                AppUtils.showMessage("Entered Account No - Meter No combination is invalid",activity!!)
            }

        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.account_login_frag, container, false)

        // The back control returns to the welcome screen through the navigation graph.
        val cancelbtn = view.back
        cancelbtn.setOnClickListener {

            findNavController().navigate(R.id.action_acc_frag_to_welcome)
        }


        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Reports this screen to analytics only when the host activity is a BaseActivity.
        if(activity is BaseActivity) {
            (activity as BaseActivity).firebaseAnalytics.setCurrentScreen(activity!!,"Account Login", this.toString())
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment implements JsonHandler, and it is bound to accountSession here before
        // either button can send a request.
        accountSession.bind(this)

        if(arguments != null){
            type = arguments!!.getString("type").toString()
        }


        // Only one input group is visible at a time, matching the mode chosen above.
        if(type == "meter"){
            ll_meter_no.visibility = View.VISIBLE
            ll_ac_meter.visibility = View.GONE

        }
        else{
            ll_meter_no.visibility = View.GONE
            ll_ac_meter.visibility = View.VISIBLE
        }

        btn_next_meter.setOnClickListener {
            // The meter number must have at least 7 characters, and the length check also covers
            // empty input. For example, "123456" is rejected, while "1234567" goes on to the
            // AppUtils.hasError check.
            if (edt_meter1.text == null || edt_meter1.text!!.length <=0  || edt_meter1.text!!.length <7) {
               edt_meter1.error = "Enter Meter Number"
               return@setOnClickListener
            }

           if(AppUtils.hasError(edt_meter1.text.toString().trim(), edt_meter1))
               return@setOnClickListener

            val meterNo = edt_meter1.text.toString()
           // Meter-only mode sends the account number already in accountSession together with the
           // typed meter number.
           fetchCaBySap(accountSession.caNumber,meterNo)

            var bundle: Bundle

            // The analytics event is logged only when the host is a WelcomeActivity, after the
            // request has been issued.
            if(activity is WelcomeActivity){
                bundle = Bundle()
                bundle.putString("action","clicked")
                (activity as WelcomeActivity).firebaseAnalytics.logEvent("verify_account_no",bundle)
            }

        }

        btn_next_acc_meter.setOnClickListener {
            // The account number must be exactly 9 characters, so both 8 and 10 characters are
            // rejected. The meter number needs at least 7 characters, as in meter-only mode.
            if (edt_account_no.text == null || edt_account_no.text!!.length != 9){
                edt_account_no.error = "Enter Valid Account Number"
               return@setOnClickListener
            }
            if (edt_meter2.text == null || edt_meter2.text!!.length <7) {
                edt_meter2.error = "Enter Valid Meter Number"
                return@setOnClickListener
            }
            if(AppUtils.hasError(edt_meter2.text.toString().trim(), edt_meter2))
                return@setOnClickListener
            val ca_number = edt_account_no.text.toString()
            val meter_no = edt_meter2.text.toString()
            // The typed account number becomes accountSession.caNumber inside fetchCaBySap, so the
            // profile screen receives it as "ca".
            fetchCaBySap(ca_number,meter_no)
        }

    }

}
