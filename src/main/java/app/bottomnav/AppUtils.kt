/*
 * Screen helpers that keep two pieces of state: the one progress dialog shown at a time and an
 * in-memory map of strings that lasts for the process. Screens call showLoader before a request
 * and hideLoader from its callback. showLoader dismisses any dialog already up, so at most one
 * exists. cleanResponse turns a raw SOAP reply into the result text that the screens then decrypt.
 * Every member is @JvmStatic, so Java calls them as AppUtils.method.
 */
package app.bottomnav

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.util.Log
import android.util.Patterns
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.client.core.network.service.CommonService
import app.meter.AccountModel
import com.bumptech.glide.Glide
import com.ixvirel.adanielectricity.R
import org.json.JSONObject
import org.w3c.dom.Element
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import java.io.File
import java.util.Date
import javax.xml.parsers.DocumentBuilderFactory

/** Helpers the screens share: loader, toasts, logging, SOAP reply unwrapping, checks. */
object AppUtils {

    /**
     * Null whenever no dialog is showing; hideLoader resets it.
     */
    private var loader: ProgressDialog? = null

    /**
     * Never persisted or cleared, so its values last until the process ends.
     */
    private val saved = HashMap<String, String>()

    /** The account number with all but its last four digits hidden, e.g. "100000001" -> "XXXXX0001". */
    @JvmStatic
    fun maskAccountNumber(accountNo: String): String =
        if (accountNo.length <= 4) accountNo else "X".repeat(accountNo.length - 4) + accountNo.takeLast(4)

    /** Keeps a value for the rest of the run under a key. */
    @JvmStatic
    fun saveString(key: String, value: String) {
        // Saving again under the same key replaces the earlier value.
        saved[key] = value
    }

    /** The client of the screens that post an envelope to a full service URL themselves. */
    @JvmStatic
    fun apiClient(): CommonService = Retrofit.Builder()
        .baseUrl(AppConstants.serverUrl())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(SimpleXmlConverterFactory.create())
        .build()
        .create(CommonService::class.java)

    /** The SOAP header's password, kept as the header carries it (encoded). */
    @JvmStatic
    fun buildPassword(header: SoapHeaderContent): String = header.password

    /** Shows a drawable in the image view (Glide, as the screens load their images). */
    @JvmStatic
    fun loadImage(context: Context, activity: Activity, resId: Int, view: ImageView) {
        // Glide ties the load to the activity's lifecycle and cancels it when the activity is
        // destroyed.
        Glide.with(activity).load(resId).into(view)
    }

    @JvmStatic
    fun showLoader(activity: Activity) {
        // Dismisses any dialog still showing first; otherwise the old one would lose its reference
        // and could never be hidden.
        hideLoader()
        loader = ProgressDialog(activity).apply {
            setMessage("Please wait...")
            // The user cannot cancel it with back or an outside tap, so only hideLoader removes
            // it, and every path of a request, failure included, must call it.
            setCancelable(false)
            show()
        }
    }

    @JvmStatic
    fun hideLoader() {
        // With no dialog showing, the null check makes this do nothing.
        loader?.dismiss()
        loader = null
    }

    /** The thank-you shown for a good rating. */
    @JvmStatic
    fun showRatingThanks(activity: Activity, context: Context) {
        // Goes through showToast, so it appears as a long toast, not a dialog.
        showToast(context.getString(R.string.rating_thanks), activity)
    }

    @JvmStatic
    fun showToast(message: String, context: Context) {
        // Always uses the long duration.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /** An account picker's label after a choice: the account's name and number. */
    @JvmStatic
    fun updateAccountLabel(label: TextView, name: String, account: String) {
        // For example, the name "A B" and account "XXXXX0001" give "A B (XXXXX0001)".
        label.text = "$name ($account)"
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** The tariff table (res/raw/tariff_plans.json): plan name -> its consumption and TOD slabs. */
    @JvmStatic
    fun loadTariffJson(activity: Activity): Any =
        JSONObject(activity.resources.openRawResource(R.raw.tariff_plans).bufferedReader().use { it.readText() })

    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    /** Lets the window draw the system bars' backgrounds in the app's colours. */
    @JvmStatic
    fun applyWindowStyle(window: Window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    /** A bundle of one analytics parameter. */
    @JvmStatic
    fun createBundle(key: String, value: String): Bundle = Bundle().apply { putString(key, value) }

    /**
     * The account's pay record, pipe-separated as its pay button reads it:
     * label|amount|KNOW MORE|sd&|bill month|bill date|due date|flag.
     */
    @JvmStatic
    fun calculateAmount(account: AccountModel): String = listOf(
        if ((account.roundSumPay.toDoubleOrNull() ?: 0.0) > 0) "Pay Now" else "Advance Pay", account.roundSumPay,
        if (account.sdMessage.isEmpty()) "" else "KNOW MORE", account.sd + "&", account.billMonth, account.billDate,
        account.payDueDate, account.flag
    ).joinToString("|")

    /**
     * The text of the `<XResult>` element of a SOAP reply (the encoded answer of operation X);
     * a reply without one comes back as it was.
     */
    @JvmStatic
    fun cleanResponse(response: String): String {
        // Any parse failure, such as a reply that is not XML, lands in the catch and returns the
        // input unchanged, the same as a reply with no Result element.
        return try {
            val factory = DocumentBuilderFactory.newInstance()
            // Namespace-aware parsing fills localName, so a prefixed tag such as s:FooResult is
            // matched without its prefix.
            factory.isNamespaceAware = true
            // "*" lists every element in document order, so the outermost element whose name ends
            // in Result wins.
            val nodes = factory.newDocumentBuilder().parse(response.byteInputStream()).getElementsByTagName("*")
            for (i in 0 until nodes.length) {
                val element = nodes.item(i) as Element
                // tagName is the fallback when localName is null; a name such as GetBillResult
                // matches.
                if ((element.localName ?: element.tagName).endsWith("Result")) {
                    // textContent joins the text of the element and all its descendants, so any
                    // nested markup comes back as plain text.
                    return element.textContent
                }
            }
            response
        } catch (e: Exception) {
            response
        }
    }

    /** A mobile number in two groups of five, e.g. "98000 00001". */
    @JvmStatic
    fun formatNumber(number: String): String =
        if (number.length == 10) number.substring(0, 5) + " " + number.substring(5) else number

    /** Marks the field when the value holds anything but letters and digits. */
    @JvmStatic
    fun hasError(value: String, field: EditText): Boolean {
        // An empty value passes, because all() is true when there are no characters; letters and
        // digits of any Unicode script also pass.
        if (value.all { it.isLetterOrDigit() }) return false
        field.error = "Enter Valid Value"
        // true means the value was rejected and the field marked.
        return true
    }

    /** Whether the device can give a location (GPS or network on). */
    @JvmStatic
    fun isLocationEnabled(activity: Activity): Boolean {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // true when either provider is on, so network-only location counts as enabled.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * The whole string must match the platform pattern, so leading or trailing spaces fail.
     */
    @JvmStatic
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** Whether the payment in progress is a voluntary deposit (PaymentGatewayActivity's VDS flow). */
    @JvmStatic
    fun isVds(accountNo: String): Boolean = AppConstants.transactionRef == "VDS"

    /**
     * An empty string passes, no length is checked, and digits of other Unicode scripts also pass.
     */
    @JvmStatic
    fun isValidNumber(number: String): Boolean = number.all { it.isDigit() }

    /** Keeps the logged-in consumer from a login reply (token, mobile, account, name, email, meter). */
    @JvmStatic
    fun saveLoginData(obj: JSONObject, sharedPref: SharedPref, desCryptoMob: DesCryptoMob) {
        // Each field is stored encrypted through desCryptoMob under its own key. optString gives
        // an empty string for a missing field, so a reply without a field overwrites that stored
        // value with an empty one.
        sharedPref.saveEncrypted(desCryptoMob, "adani_token_new", obj.optString("TOKEN"))
        sharedPref.saveEncrypted(desCryptoMob, "mobile_num", obj.optString("MOBILE"))
        sharedPref.saveEncrypted(desCryptoMob, "account_number_ca", obj.optString("CA_NUMBER"))
        sharedPref.saveEncrypted(desCryptoMob, "first_name", obj.optString("FIRSTNAME"))
        sharedPref.saveEncrypted(desCryptoMob, "last_name", obj.optString("LASTNAME"))
        sharedPref.saveEncrypted(desCryptoMob, "email", obj.optString("EMAIL"))
        sharedPref.saveEncrypted(desCryptoMob, "meter_number", obj.optString("METERNO"))
    }

    @JvmStatic
    fun showAlert(title: String, message: String, context: Context) {
        // The OK button has no listener; it only closes the dialog.
        AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("OK", null).show()
    }

    @JvmStatic
    fun showMessage(message: String, context: Context) {
        showToast(message, context)
    }

    /** Deletes what the directory holds (and the directory itself when asked); true when all went. */
    @JvmStatic
    fun clearAppData(dir: File?, deleteDir: Boolean, activity: Activity): Boolean {
        // A null or missing directory counts as cleared and gives true.
        if (dir == null || !dir.exists()) return true
        var cleared = true
        // deleteRecursively comes first in the &&, so every child is still tried after one fails.
        // When listFiles returns null, the loop is skipped.
        dir.listFiles()?.forEach { cleared = it.deleteRecursively() && cleared }
        // A directory deletes only when empty, so this fails whenever a child above was left
        // behind.
        if (deleteDir) cleared = dir.delete() && cleared
        return cleared
    }

    /** Whole days from [from] to [to]. */
    @JvmStatic
    fun daysBetween(from: Date, to: Date): Long = (to.time - from.time) / (24 * 60 * 60 * 1000L)

    /** Opens the system's location settings. */
    @JvmStatic
    fun enableLocation(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    @JvmStatic
    fun getCurrentDate(): Date = Date()

    /** Marks the field when the address holds anything but letters, digits, spaces and , . / - # ( ). */
    @JvmStatic
    fun validateLocation(location: String, field: EditText): Boolean {
        // Allowed are letters, digits, whitespace and the seven listed symbols, and an empty
        // address passes; "12, Main Rd." passes, while "A&B" is flagged.
        if (location.all { it.isLetterOrDigit() || it.isWhitespace() || it in ",./-#()" }) return false
        field.error = "Enter Valid Address"
        // true means the address was rejected and the field marked.
        return true
    }
}
