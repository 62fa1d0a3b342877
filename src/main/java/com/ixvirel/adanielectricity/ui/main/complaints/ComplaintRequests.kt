/*
 * Shared plumbing for the complaint screens: complaintService builds a MainService client that
 * posts SOAP envelopes and returns raw strings, send enqueues such a call and turns its encrypted
 * reply into a JSONObject for a callback, and showComplaintSuccess shows a full-screen
 * confirmation. A screen shows the loader, builds its envelope, calls complaintService(), then
 * send(). send hides the loader on success and on failure, before it checks whether the fragment
 * is still added.
 */
package com.ixvirel.adanielectricity.ui.main.complaints

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.client.core.network.service.MainService
import com.ixvirel.adanielectricity.R
import org.json.JSONArray
import org.json.JSONObject
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/** The main SOAP service, for the complaint screens that post their own envelopes; answers come on the main thread. */
fun complaintService(): MainService = Retrofit.Builder()
    .baseUrl(AppConstants.serverUrl())
    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
    .addConverterFactory(ScalarsConverterFactory.create())
    .addConverterFactory(SimpleXmlConverterFactory.createNonStrict(Persister(AnnotationStrategy())))
    .build()
    .create(MainService::class.java)

/**
 * Sends the request; the first object of the decrypted reply (STATUS, MESSAGE and the screen's
 * keys) goes to onAnswer while the fragment is still added. A failed call shows the connection error.
 */
fun Call<String>.send(frag: Fragment, desCrypto: DesCrypto, onAnswer: (JSONObject) -> Unit) {
    // Callbacks run on the executor of the Retrofit that made the call. With complaintService that
    // is the main looper, which the view and toast work below rely on.
    enqueue(object : Callback<String> {
        override fun onResponse(call: Call<String>, response: Response<String>) {
            AppUtils.hideLoader()
            // A reply that arrives after the fragment has left its activity is dropped silently,
            // because getString and requireContext throw once the fragment is detached.
            if (!frag.isAdded) return
            try {
                // A null body becomes an empty string. cleanResponse, decrypt and the JSONArray
                // parse then run in that order. Any throw along this chain shows the
                // connection-error toast, including an empty array at getJSONObject(0) and an
                // exception thrown inside onAnswer itself.
                onAnswer(JSONArray(desCrypto.decrypt(AppUtils.cleanResponse(response.body() ?: ""))).getJSONObject(0))
            } catch (e: Exception) {
                AppUtils.showToast(frag.getString(R.string.conn_error), frag.requireContext())
            }
        }

        // Network and conversion failures land here; only the toast is guarded by isAdded.
        override fun onFailure(call: Call<String>, t: Throwable) {
            AppUtils.hideLoader()
            if (frag.isAdded) AppUtils.showToast(frag.getString(R.string.conn_error), frag.requireContext())
        }
    })
}

/** complaint_success_dialog with the complaint number; its button runs onClose after closing it. */
fun Fragment.showComplaintSuccess(complaintNo: String, onClose: () -> Unit) {
    val dialog = Dialog(requireActivity())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // Back and outside taps cannot close the dialog, so the view_complaint button is the only way
    // out and the only path to onClose.
    dialog.setCancelable(false)
    dialog.setContentView(R.layout.complaint_success_dialog)
    dialog.findViewById<TextView>(R.id.complaint_no).text = complaintNo
    dialog.findViewById<TextView>(R.id.view_complaint).setOnClickListener {
        dialog.dismiss()
        onClose()
    }
    dialog.show()
    // The transparent background and full-screen size are set after show(). The !! relies on a
    // shown dialog having a window.
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}
