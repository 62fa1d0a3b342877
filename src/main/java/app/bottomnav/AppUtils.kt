package app.bottomnav

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.WindowCompat
import com.ixvirel.adanielectricity.R
import org.json.JSONObject
import org.w3c.dom.Element
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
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

    /** The tariff table (res/raw/tariff_plans.json): plan name -> its consumption and TOD slabs. */
    @JvmStatic
    fun loadTariffJson(activity: Activity): Any =
        JSONObject(activity.resources.openRawResource(R.raw.tariff_plans).bufferedReader().use { it.readText() })

    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    /**
     * The text of the `<XResult>` element of a SOAP reply (the encoded answer of operation X);
     * a reply without one comes back as it was.
     */
    /** The account picker's label: the selected account's name and number. */
    @JvmStatic
    fun updateAccountLabel(label: TextView, name: String, accountNo: String) {
        label.text = "$name ($accountNo)"
    }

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

    /** Lets the window draw behind the status and navigation bars. */
    @JvmStatic
    fun edgeToedge(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /** Whole days from [to] until [from]: positive when [from] is the later date. */
    @JvmStatic
    fun getDaysDifference(from: Date, to: Date): Long = TimeUnit.MILLISECONDS.toDays(from.time - to.time)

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
}
