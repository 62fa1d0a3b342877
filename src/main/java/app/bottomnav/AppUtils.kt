package app.bottomnav

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import app.client.core.network.service.CommonService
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

    private var loader: ProgressDialog? = null

    private val saved = HashMap<String, String>()

    /** The account number with all but its last four digits hidden, e.g. "100000001" -> "XXXXX0001". */
    @JvmStatic
    fun maskAccountNumber(accountNo: String): String =
        if (accountNo.length <= 4) accountNo else "X".repeat(accountNo.length - 4) + accountNo.takeLast(4)

    /** Keeps a value for the rest of the run under a key. */
    @JvmStatic
    fun saveString(key: String, value: String) {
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

    /** An account picker's label after a choice: the account's name and number. */
    @JvmStatic
    fun updateAccountLabel(label: TextView, name: String, account: String) {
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

    @JvmStatic
    fun isValidNumber(number: String): Boolean = number.all { it.isDigit() }

    /** Deletes what the directory holds (and the directory itself when asked); true when all went. */
    @JvmStatic
    fun clearAppData(dir: File?, deleteDir: Boolean, activity: Activity): Boolean {
        if (dir == null || !dir.exists()) return true
        var cleared = true
        dir.listFiles()?.forEach { cleared = it.deleteRecursively() && cleared }
        if (deleteDir) cleared = dir.delete() && cleared
        return cleared
    }

    /** Whole days from [from] to [to]. */
    @JvmStatic
    fun daysBetween(from: Date, to: Date): Long = (to.time - from.time) / (24 * 60 * 60 * 1000L)

    @JvmStatic
    fun getCurrentDate(): Date = Date()
}
