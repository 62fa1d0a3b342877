/*
 * Loads the FAQ list from the server and draws it as plain text views. An observer on
 * viewModel.dataState is registered first. Then a request is posted: an envelope whose header
 * password is built from a fresh SoapHeaderContent and whose data carries the stored token. When a
 * reply of type "faq" arrives, its payload is cleaned, decrypted with desCrypto and parsed as a
 * JSON array. Each entry with STATUS "1" adds a bold question and its answer to ll_faq; any other
 * entry shows its MESSAGE as a toast.
 */
package com.ixvirel.adanielectricity.ui.main.myaccount

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.account.state.ProfileRequests
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import app.myaccount.directions.BaseFragment
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.faqenv.faqBody
import com.ixvirel.adanielectricity.api.main.envelopes.faqenv.faqData
import com.ixvirel.adanielectricity.api.main.envelopes.faqenv.faqEnvelope
import javax.inject.Inject
import org.json.JSONArray

/** The frequently asked questions, each question with its answer, as the server lists them. */
class FaqFragment : BaseFragment() {

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.faq_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.head_logo).visibility = View.GONE
        view.findViewById<TextView>(R.id.txt_header).text = getString(R.string.bl_faq)
        view.findViewById<ImageView>(R.id.back).setOnClickListener { requireActivity().onBackPressed() }
        // The ?. chain drops states without content, so the loader is hidden only when an actual
        // reply comes through.
        viewModel.dataState.observe(viewLifecycleOwner, Observer { dataState ->
            dataState?.data?.data?.contentIfNotHandled?.let { response ->
                AppUtils.hideLoader()
                // Other reply types are ignored, though the loader has already been hidden for
                // them.
                if (response.billRequest.type == "faq") {
                    // cleanResponse runs before decrypt, and the decrypted text must be a JSON
                    // array, or JSONArray throws inside the observer.
                    val list = JSONArray(desCrypto.decrypt(AppUtils.cleanResponse(response.billRequest.payload)))
                    val faqs = view.findViewById<LinearLayout>(R.id.ll_faq)
                    for (i in 0 until list.length()) {
                        val faq = list.getJSONObject(i)
                        // An entry whose STATUS is not "1" is toasted and skipped, so a reply
                        // holding one entry with STATUS "0" leaves ll_faq empty and shows one
                        // toast.
                        if (faq.getString("STATUS") != "1") {
                            Toast.makeText(activity, faq.getString("MESSAGE"), Toast.LENGTH_LONG).show()
                            continue
                        }
                        val question = TextView(requireContext())
                        question.text = faq.getString("QUESTION")
                        question.setTypeface(null, Typeface.BOLD)
                        // Padding is in pixels: 24 above and 8 below set each question apart from
                        // the answer before it.
                        question.setPadding(0, 24, 0, 8)
                        val answer = TextView(requireContext())
                        answer.text = faq.getString("ANSWER")
                        faqs.addView(question)
                        faqs.addView(answer)
                    }
                }
            }
        })
        // Shown before the request goes out and hidden by the observer above when the reply
        // arrives.
        AppUtils.showLoader(requireActivity())
        val envelope = faqEnvelope()
        val body = faqBody()
        val data = faqData()
        val headerContent = SoapHeaderContent()
        // buildPassword receives the same header content object that is then attached, so the
        // password is derived before the header is used.
        headerContent.password = AppUtils.buildPassword(headerContent)
        val header = faqEnvelope.Header()
        header.headerContent = headerContent
        // The stored token is read through both cipher objects and placed in the request data as
        // getEncrypted returns it.
        data.tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        body.faqData = data
        envelope.header = header
        envelope.faqBody = body
        // The reply to this request comes back through the observer registered above.
        viewModel.setStateEvent(ProfileRequests.FaqRequest(envelope))
    }
}
