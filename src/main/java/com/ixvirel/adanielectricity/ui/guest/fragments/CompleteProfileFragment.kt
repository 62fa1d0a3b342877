/*
 * Fills a data-bound form from the fragment arguments, checks the PIN on the create-account tap,
 * then sends one encrypted register-consumer request with Retrofit's enqueue. The reply is
 * cleaned, decrypted and read as a JSON array. On STATUS "1" the login data is saved, "auth" is
 * set to "yes" for SplashActivity, and the task restarts at HomeActivity.
 */
package com.ixvirel.adanielectricity.ui.guest.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import app.databinding.FragmentCompleteProfileBinding
import app.di.fragment.BaseFragment
import app.state.Profile
import com.ixvirel.adanielectricity.api.guest.envelopes.registerconsumerenv.RegisterConsumerBody
import com.ixvirel.adanielectricity.api.guest.envelopes.registerconsumerenv.RegisterConsumerData
import com.ixvirel.adanielectricity.api.guest.envelopes.registerconsumerenv.RegisterConsumerEnvelope
import com.ixvirel.adanielectricity.ui.main.HomeActivity
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.UUID
import javax.inject.Inject

/**
 * Completes a new consumer's profile: shows what the server found for the account (name, mobile,
 * email, account and meter, from the arguments), takes a login PIN and the alert choices,
 * registers the consumer and opens the home screen logged in.
 */
class CompleteProfileFragment : BaseFragment() {

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Set in onCreateView and used by the click handler and register, so neither may run before
     * the view exists.
     */
    lateinit var binding: FragmentCompleteProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCompleteProfileBinding.inflate(inflater, container, false)
        val args = requireArguments()
        val mobile = args.getString("mobile", "")
        val email = args.getString("email", "")
        // Email and mobile each fill two slots; name, ca and meter are null when the arguments
        // lack them.
        binding.profile = Profile(
            args.getString("name"), "", email, mobile, email, mobile,
            args.getString("ca"), args.getString("meter"), ""
        )
        // Pushes the profile into the views at once, so the edit fields already hold these values
        // when register reads them back.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCreateAccount.setOnClickListener {
            val pin = binding.edPin.text.toString()
            // Needs exactly four characters entered twice alike: "1234" twice registers, while
            // "123", or "1234" with "1243", only shows the message.
            if (pin.length != 4 || pin != binding.edConfirmPin.text.toString()) {
                AppUtils.showMessage("Enter the same 4 digit PIN twice", requireContext())
            } else {
                register(pin)
            }
        }
    }

    private fun register(pin: String) {
        val args = requireArguments()
        val data = RegisterConsumerData()
        // The ca argument gets "000" added, e.g. "123" is sent as "000123"; name, email and mobile
        // are read from the edit fields, so the user's edits are what get registered.
        data.setCaNumber(desCrypto.encrypt("000" + args.getString("ca", "")))
        data.setMeterNo(desCrypto.encrypt(args.getString("meter", "")))
        data.setFirstName(desCrypto.encrypt(binding.edName.text.toString()))
        data.setLoginPin(desCrypto.encrypt(pin))
        data.setEmailId(desCrypto.encrypt(binding.edEmail.text.toString()))
        data.setMobileNo(desCrypto.encrypt(binding.edMobile.text.toString()))
        // A new random UUID on every tap, so no two attempts share one.
        data.setUuid(desCrypto.encrypt(UUID.randomUUID().toString()))
        val token = args.getString("token", "")
        // No token: the accounts ticked on the accounts list, registered with the OTP step's token
        if (token.isEmpty()) data.setCaNumberMeterNo(desCrypto.encrypt(JSONArray(accountSession.selected_acc_list.map {
            JSONObject().put("CANUMBER", "000" + it.accountNumber()).put("METERNO", it.meterNumber()) }).toString()))
        // The argument token is used when present; otherwise the stored token is decrypted with
        // desCryptoMob and then encrypted for sending.
        data.setTokenNo(desCrypto.encrypt(token.ifEmpty { sharedPref.getDecryptedValue(desCryptoMob, "adani_token") }))
        // Each switch is sent as "1" when on and "0" when off.
        data.setEbillFlag(desCrypto.encrypt(if (binding.switchEBill.isChecked) "1" else "0"))
        data.setWhatsappAlert(desCrypto.encrypt(if (binding.switchWhatsapp.isChecked) "1" else "0"))
        val headerContent = SoapHeaderContent()
        headerContent.password = AppUtils.buildPassword(headerContent)
        val envelope = RegisterConsumerEnvelope()
        envelope.aheaderRegisterConsumer = RegisterConsumerEnvelope.Header().apply { headerContentRegisterConsumer = headerContent }
        envelope.setRegisterConsumerBody(RegisterConsumerBody().apply { registerConsumerData = data })
        AppUtils.showLoader(requireActivity())
        // Both callbacks hide the loader, so it is cleared on every path after enqueue.
        AppUtils.apiClient().registerConsumer(AppConstants.baseUrl, envelope).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                AppUtils.hideLoader()
                try {
                    // A null body becomes the text "null", which fails to decrypt; that and any
                    // other parse error end in the catch, and the screen stays as it is.
                    val obj = JSONArray(desCrypto.decrypt(AppUtils.cleanResponse(response.body().toString())))[0] as JSONObject
                    if (obj.getString("STATUS") == "1") {
                        AppUtils.saveLoginData(obj, sharedPref, desCryptoMob)
                        sharedPref.putString("auth", "yes")
                        val intent = Intent(activity, HomeActivity::class.java)
                        // CLEAR_TOP with NEW_TASK starts home on a fresh task, and finishing the
                        // host activity keeps the guest screens out of back navigation.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        requireActivity().finish()
                    } else {
                        AppUtils.showMessage(obj.getString("MESSAGE"), requireContext())
                    }
                } catch (e: Exception) {
                }
            }

            // A network failure only hides the loader; no message is shown.
            override fun onFailure(call: Call<String>, t: Throwable) {
                AppUtils.hideLoader()
            }
        })
    }
}
