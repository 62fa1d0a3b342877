package app.bottomnav

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import android.widget.EditText
import android.widget.Toast
import org.json.JSONObject
import org.w3c.dom.Element
import java.io.File
import javax.xml.parsers.DocumentBuilderFactory

/** Helpers the screens share: loader, toasts, logging, SOAP reply unwrapping, checks. */
object AppUtils {

    private var loader: ProgressDialog? = null

    @JvmStatic
    fun showLoader(activity: Activity) {
        hideLoader()
        loader = ProgressDialog(activity).apply {
            setMessage("Please wait...")
            setCancelable(false)
            show()
        }
    }

    @JvmStatic
    fun hideLoader() {
        loader?.dismiss()
        loader = null
    }

    @JvmStatic
    fun showToast(message: String, context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    /**
     * The text of the `<XResult>` element of a SOAP reply (the encoded answer of operation X);
     * a reply without one comes back as it was.
     */
    @JvmStatic
    fun cleanResponse(response: String): String {
        return try {
            val factory = DocumentBuilderFactory.newInstance()
            factory.isNamespaceAware = true
            val nodes = factory.newDocumentBuilder().parse(response.byteInputStream()).getElementsByTagName("*")
            for (i in 0 until nodes.length) {
                val element = nodes.item(i) as Element
                if ((element.localName ?: element.tagName).endsWith("Result")) {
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
        if (value.all { it.isLetterOrDigit() }) return false
        field.error = "Enter Valid Value"
        return true
    }

    @JvmStatic
    fun isValidNumber(number: String): Boolean = number.all { it.isDigit() }

    /** Keeps the logged-in consumer from a login reply (token, mobile, account, name, email, meter). */
    @JvmStatic
    fun saveLoginData(obj: JSONObject, sharedPref: SharedPref, desCryptoMob: DesCryptoMob) {
        sharedPref.saveEncrypted(desCryptoMob, "adani_token_new", obj.optString("TOKEN"))
        sharedPref.saveEncrypted(desCryptoMob, "mobile_num", obj.optString("MOBILE"))
        sharedPref.saveEncrypted(desCryptoMob, "account_number_ca", obj.optString("CA_NUMBER"))
        sharedPref.saveEncrypted(desCryptoMob, "first_name", obj.optString("FIRSTNAME"))
        sharedPref.saveEncrypted(desCryptoMob, "last_name", obj.optString("LASTNAME"))
        sharedPref.saveEncrypted(desCryptoMob, "email", obj.optString("EMAIL"))
        sharedPref.saveEncrypted(desCryptoMob, "meter_number", obj.optString("METERNO"))
    }

    @JvmStatic
    fun showMessage(message: String, context: Context) {
        showToast(message, context)
    }

    /** Deletes what the directory holds (and the directory itself when asked); true when all went. */
    @JvmStatic
    fun clearAppData(dir: File?, deleteDir: Boolean, activity: Activity): Boolean {
        if (dir == null || !dir.exists()) return true
        var cleared = true
        dir.listFiles()?.forEach { cleared = it.deleteRecursively() && cleared }
        if (deleteDir) cleared = dir.delete() && cleared
        return cleared
    }
}
