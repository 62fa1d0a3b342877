package app.bottomnav

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.ixvirel.adanielectricity.R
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

    /** The thank-you shown for a good rating. */
    @JvmStatic
    fun showRatingThanks(activity: Activity, context: Context) {
        showToast(context.getString(R.string.rating_thanks), activity)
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
