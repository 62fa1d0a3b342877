/*
 * Lets a guest look up a bill by account number and mobile number, then hand off to payment. The
 * screen has two stages, tracked by the pay button's text. In the "Submit" stage, the inputs are
 * validated and an envelope holding the encrypted account number goes to the AccountSession view
 * model. The observed response fills a details card and switches the button to "Proceed". In that
 * stage the button starts the payment gateway with the shown amount, while a zero amount instead
 * opens a dialog offering the advance-payment page.
 */
package com.ixvirel.adanielectricity.ui.guest.quickbillpay

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.guest.envelopes.getquickpay.QuickPayBody
import com.ixvirel.adanielectricity.api.guest.envelopes.getquickpay.QuickPayData
import com.ixvirel.adanielectricity.api.guest.envelopes.getquickpay.QuickPayEnvelope
import com.ixvirel.adanielectricity.ui.BaseActivity
import com.ixvirel.adanielectricity.ui.customViews.AppTextView
import com.ixvirel.adanielectricity.ui.customViews.CustomMaterialEditText
import com.ixvirel.adanielectricity.ui.customViews.CustomSensitiveMaterialEditText
import com.ixvirel.adanielectricity.ui.main.WebViewActivity
import com.ixvirel.adanielectricity.ui.main.payment.PaymentGatewayActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.auth.state.ApiRequests
import app.ui.guest.inject.AccountSession
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.NetworkUtils
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * The button label doubles as the stage state, so any change to the "Submit"/"Proceed" strings
 * must be made together in the back handler, the pay handler and the response observer.
 */
class QuickBillPayActivity : BaseActivity() {

    @Inject
    lateinit var providerFactory: ViewModelProvider.Factory

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Progress dialog owned by setLoading; showConfirmDialog builds its own local dialog instead.
     */
    var dialog: Dialog? = null
    lateinit var viewModel: AccountSession
    /**
     * Copied from the last successful response and kept across lookups; a WSDLSTATUS of "9" forces
     * the shown amount to zero.
     */
    var wsdlStatus = ""
    /**
     * FLAG from the last successful response; "3" forces the amount to zero and "8" blocks the
     * payment with an alert.
     */
    var flagpay = ""

    fun initViews() {}

    /**
     * A new dialog is created each time one is shown, so the field only ever refers to the latest
     * one.
     */
    override fun setLoading(bool: Boolean) {
        // A request to show while the dialog is already showing falls through to dismiss
        if (bool && (dialog == null || !dialog!!.isShowing)) {
            dialog = Dialog(this).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCancelable(false)
                setContentView(R.layout.progress_alert)
                show()
            }
        } else {
            dialog?.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.applyWindowStyle(window)

        setContentView(R.layout.quick_bill_pay_activity)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // providerFactory is a lateinit injected field, so injection must have happened before
        // this line reads it.
        viewModel = ViewModelProvider(this, providerFactory)[AccountSession::class.java]
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        findViewById<ImageView>(R.id.head_logo).visibility = View.GONE
        findViewById<TextView>(R.id.head_text).apply {
            visibility = View.VISIBLE
            text = this@QuickBillPayActivity.getString(R.string.quick_bill_pay)
        }

        // When opened from a link, the mob, ca and trans_id query parameters prefill the fields
        // and the transaction id is stored encrypted; a missing parameter becomes the text "null"
        // through toString. Without link data the stored id is reset to empty, so an earlier one
        // does not carry over.
        intent?.data?.let {
            val mob = it.getQueryParameter("mob")
            val ca = it.getQueryParameter("ca")
            val trxnId = it.getQueryParameter("trans_id")
            sharedPref.saveEncrypted(desCryptoMob, "haptik_trxn_id", trxnId.toString())
            findViewById<CustomSensitiveMaterialEditText>(R.id.edt_acc_num).setText(ca.toString())
            findViewById<CustomSensitiveMaterialEditText>(R.id.edt_mobile).setText(mob.toString())
        } ?: sharedPref.saveEncrypted(desCryptoMob, "haptik_trxn_id", "")

        findViewById<ImageView>(R.id.back).setOnClickListener {
            val cardDetails = findViewById<CardView>(R.id.crd_details)
            // In the details stage, back restores the entry stage and clears all three inputs
            // instead of closing the screen.
            if (cardDetails.visibility == View.VISIBLE) {
                findViewById<Button>(R.id.btn_pay).text = "Submit"
                cardDetails.visibility = View.GONE
                findViewById<CustomSensitiveMaterialEditText>(R.id.edt_acc_num).visibility =
                    View.VISIBLE
                findViewById<CustomSensitiveMaterialEditText>(R.id.edt_mobile).visibility =
                    View.VISIBLE
                findViewById<CustomSensitiveMaterialEditText>(R.id.edt_acc_num).setText("")
                findViewById<CustomSensitiveMaterialEditText>(R.id.edt_mobile).setText("")
                findViewById<CustomMaterialEditText>(R.id.edt_email).setText("")
            } else {
                finish()
            }
            // Logged for both branches, whether the stage was reset or the activity finished.
            firebaseAnalytics.logEvent("back_button_click", Bundle().apply { putString("action", "clicked") })
        }

        findViewById<Button>(R.id.btn_pay).setOnClickListener {
            if (findViewById<Button>(R.id.btn_pay).text == "Submit") {
                if (findViewById<CustomSensitiveMaterialEditText>(R.id.edt_acc_num).text!!.isEmpty()) {
                    AppUtils.showMessage(
                        getString(R.string.enter_account_num),
                        this
                    )
                    return@setOnClickListener
                }
                // Only the length is checked: the mobile number must be exactly 10 characters.
                if (findViewById<CustomSensitiveMaterialEditText>(R.id.edt_mobile).text!!.length != 10) {
                    AppUtils.showMessage(
                        getString(R.string.plz_enter_mobile_no),
                        this
                    )
                    return@setOnClickListener
                }
                // Only the account number is sent; mobile and email stay in their fields for the
                // payment stage.
                sendQuickPayRequest(findViewById<CustomSensitiveMaterialEditText>(R.id.edt_acc_num).text.toString())
            } else {
                // Empty text or an amount below 1, such as "0.50", stops here; txt_amount is
                // filled by the response observer.
                if (findViewById<AppTextView>(R.id.txt_amount).text.toString().isEmpty() ||
                    findViewById<AppTextView>(R.id.txt_amount).text.toString()
                        .toFloat() < 1
                ) {
                    AppUtils.showMessage(
                        "No amount available to pay",
                        this
                    )
                    return@setOnClickListener
                }
                if (findViewById<AppTextView>(R.id.txt_amount).text.toString()
                        .toFloat() < 1
                ) {
                    AppUtils.showMessage(
                        "No amount available to pay",
                        this
                    )
                    return@setOnClickListener
                }
                val intent = Intent(
                    this@QuickBillPayActivity,
                    PaymentGatewayActivity::class.java
                )
                // Mobile and email travel through shared AppConstants fields rather than the
                // intent, so they are set before startActivity.
                AppConstants.mobileNumber = findViewById<CustomSensitiveMaterialEditText>(
                    R.id.edt_mobile
                ).text.toString()
                AppConstants.email = findViewById<CustomMaterialEditText>(
                    R.id.edt_email
                ).text.toString()
                // Both amount and bill_amount carry the displayed amount, with a zero security
                // deposit, no advance pay and the QUICKPAY marker.
                intent.putExtra("amount", "" + findViewById<AppTextView>(R.id.txt_amount).text)
                intent.putExtra("due_date", "" + findViewById<AppTextView>(R.id.txt_date).text)
                intent.putExtra("is_advance_pay", "false")
                intent.putExtra("account_no", "" + findViewById<AppTextView>(R.id.txt_account).text)
                intent.putExtra("sd_amount", "0")
                intent.putExtra("bill_amount", "" + findViewById<AppTextView>(R.id.txt_amount).text)
                intent.putExtra("payment_type", "Pay Now")
                intent.putExtra("quickpay", "QUICKPAY")
                AppConstants.billingType = "Billing"
                startActivity(intent)
            }
        }

        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name to Firebase Analytics each time the activity resumes.
        firebaseAnalytics.setCurrentScreen(this, "Quick Bill Pay", this.toString())
    }

    /**
     * The header carries the credentials from AppConstants, and the body carries the account
     * number prefixed with "000" and encrypted with desCrypto. The loader shown here is hidden by
     * the observer when a bill response arrives.
     */
    private fun sendQuickPayRequest(number: String) {
        AppUtils.showLoader(this)
        val envelope = QuickPayEnvelope()
        val body = QuickPayBody()
        val data = QuickPayData()

        val soapHeaderContent = SoapHeaderContent().apply {
            userName = AppConstants.userName
            password = AppConstants.password
        }
        val header = QuickPayEnvelope.Header().apply {
            setHeaderContent(soapHeaderContent)
        }

        data.setCanumber(desCrypto.encrypt("000$number"))
        body.setQuickPayData(data)
        envelope.setHeader(header)
        envelope.setQuickPayBody(body)
        // The result arrives asynchronously through dataState and is handled in observeViewModel.
        viewModel.setStateEvent(ApiRequests.GetQuickPay(envelope))
    }

    private fun observeViewModel() {
        // onDataStateChange runs for every emitted state, while the bill handling below runs only
        // when getContentIfNotHandled returns content.
        viewModel.dataState.observe(this, Observer { state ->
            onDataStateChange(state)
            state.dataState?.let { response ->
                response.rawData?.getContentIfNotHandled()?.billRequest?.let { meterInfo ->

                    val jsonArray = JSONArray(meterInfo.payload)
                    // Only the first object of the payload array is read; JSONArray and getString
                    // throw JSONException if the payload or a key does not match.
                    val jsonObject = jsonArray.get(0) as JSONObject

                    val status = jsonObject.getString("STATUS")
                    val msg = jsonObject.getString("MESSAGE")
                    // Any failure of hideLoader is swallowed so the response is still applied.
                    try {
                        AppUtils.hideLoader()
                    } catch (ignored: Exception) {
                    }
                    // Only STATUS "1" fills the details; any other value shows MESSAGE as a long
                    // toast and leaves the entry stage in place.
                    if (status == "1") {
                        val date = jsonObject.getString("PAY_DUE_DATE")
                        var amount = jsonObject.getString("AMOUNT")
                        val name = jsonObject.getString("NAME")
                        wsdlStatus = jsonObject.getString("WSDLSTATUS")
                        flagpay = jsonObject.getString("FLAG")

                        // Example: AMOUNT "1520.00" with FLAG "3" becomes "0", which leads to the
                        // advance-pay dialog instead of the details card.
                        if (wsdlStatus == "9" || flagpay == "3") {
                            amount = "0"
                        }

                        // Returns before any field is filled, so the screen stays in the entry
                        // stage.
                        if (flagpay == "8") {
                            AppUtils.showAlert(
                                "Alert!",
                                "Dear Consumer,We cannot accept the said payment since as per Income Tax Rules,it is mandatory for you to provide your PAN number.You are requested to write to support@utility.example or contact 12345 to update your PAN number.",
                                this
                            )
                            return@Observer
                        }

                        // This is a string comparison, so only the exact text "0" matches; "0.00"
                        // still opens the details card, and the pay handler's below-1 check
                        // rejects it later.
                        if (amount == "0") {
                            showConfirmDialog()
                        } else {
                            findViewById<Button>(R.id.btn_pay).text = "Proceed"
                            findViewById<CardView>(R.id.crd_details).visibility = View.VISIBLE
                            findViewById<CustomSensitiveMaterialEditText>(R.id.edt_acc_num).visibility =
                                View.GONE
                            findViewById<CustomSensitiveMaterialEditText>(R.id.edt_mobile).visibility =
                                View.GONE
                            findViewById<CustomMaterialEditText>(R.id.edt_email).visibility =
                                View.GONE
                        }
                        // A yyyy-MM-dd due date is shown in MMM dd, yyyy form. The output month
                        // name follows the device's default locale, unlike the English input
                        // parser, and on a parse failure txt_date keeps its previous text.
                        try {
                            val inputFormat = SimpleDateFormat(
                                "yyyy-MM-dd",
                                Locale.ENGLISH
                            )
                            val outputFormat = "MMM dd, yyyy"
                            val cal = Calendar.getInstance()
                            cal.time = (inputFormat.parse(date)) as java.util.Date
                            val outputDate =
                                java.text.SimpleDateFormat(outputFormat).format(java.util.Date(cal.timeInMillis))
                            findViewById<AppTextView>(R.id.txt_date).text = "" + outputDate
                        } catch (ignored: Exception) {
                        }
                        // These fields are filled even after the zero-amount dialog is shown;
                        // txt_account and txt_email copy the typed inputs, not values from the
                        // response.
                        findViewById<AppTextView>(R.id.txt_amount).text = amount
                        findViewById<AppTextView>(R.id.txt_account).text =
                            findViewById<CustomSensitiveMaterialEditText>(R.id.edt_acc_num).text.toString()
                        findViewById<AppTextView>(R.id.txt_email).text =
                            findViewById<CustomMaterialEditText>(R.id.edt_email).text.toString()
                        findViewById<AppTextView>(R.id.txt_name).text = name
                    } else {
                        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
                    }
                }
                response.rawResponse?.let {
                    if (it.content.message == "Done checking for previously authenticated user.") {
                    }
                }
            }
        })

        sessionManager.sessionState.observe(this, Observer { })
    }

    /**
     * Offers advance payment when nothing is due: yes opens the advance-payment page in
     * WebViewActivity, and no only closes the dialog.
     */
    fun showConfirmDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.quick_alert_dialog)

        val yesBtn = dialog.findViewById<View>(R.id.txtPositive) as TextView
        val noBtn = dialog.findViewById<View>(R.id.txtNegative) as TextView
        val editText = dialog.findViewById<View>(R.id.edtAmount) as EditText

        noBtn.setOnClickListener { dialog.dismiss() }
        yesBtn.setOnClickListener {
            // A fresh DesCryptoMob encrypts the address, so the url extra holds ciphertext rather
            // than a plain link.
            val des = DesCryptoMob()
            // Without a connection only a message is shown, but the event is still logged and the
            // dialog dismissed below.
            if (NetworkUtils.isConnected(this@QuickBillPayActivity)) {
                val intent =
                    Intent(this@QuickBillPayActivity, WebViewActivity::class.java)
                intent.putExtra(
                    "url",
                    des.encrypt("https://www.utility.example/advance-payment")
                )
                intent.putExtra("title", "Advance Pay")
                intent.putExtra("module", "onlineServices")
                startActivity(intent)
            } else {
                AppUtils.showMessage(getString(R.string.conn_error), this)
            }
            if (this is BaseActivity) {
                val bundle = Bundle().apply { putString("action", "clicked") }
                firebaseAnalytics.logEvent("switch_back_to_adani", bundle)
                dialog.dismiss()
            }
        }

        // Background and size are set after show() so the transparent background and the
        // full-width, wrap-height layout apply to the shown window.
        dialog.show()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }
}
