/*
 * Shows whether the selected account's area has an outage. On view creation, account numbers from
 * the own-account and sub-account tables are loaded on IO, stripped of one leading "000",
 * de-duplicated and put in a spinner. Each selection builds an encrypted outage-status SOAP
 * envelope and sends it with send(). The reply's STATUS decides between showing its MESSAGE and
 * formatting SapHtRecord fields into txt_outage.
 */
package com.ixvirel.adanielectricity.ui.main.complaints

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.account.db.MyAccountDao
import app.account.db.SubCaDao2
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import app.injection.complaints.SapHtRecord
import com.google.gson.Gson
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.outagestatusenv.GetOutageStatusBody
import com.ixvirel.adanielectricity.api.main.envelopes.outagestatusenv.GetOutageStatusData
import com.ixvirel.adanielectricity.api.main.envelopes.outagestatusenv.GetOutageStatusEnvelop
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The outage status of the chosen account's area (the SAP HT outage record). */
class OutageFragment : Fragment() {

    @Inject
    lateinit var myAccountDao: MyAccountDao

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var subCaDao: SubCaDao2

    /**
     * Injection runs before super.onAttach, so the lateinit fields are set before any lifecycle
     * code reads them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.outage_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.txt_header).text = getString(R.string.outage_status)
        view.findViewById<View>(R.id.back).setOnClickListener { findNavController().popBackStack() }
        val spinner = view.findViewById<Spinner>(R.id.sp_account)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // Spinner items hold numbers without the leading 000; checkOutage adds it back
                // before encrypting.
                checkOutage(spinner.getItemAtPosition(position).toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        lifecycleScope.launch {
            // Own accounts come first, then sub-accounts. removePrefix strips only one "000", so
            // "000123" and "123" both become "123" and merge in distinct(), while "000000123"
            // becomes "000123".
            val accounts = withContext(Dispatchers.IO) {
                (myAccountDao.getAccountNumbers() + subCaDao.getAccountNumbers()).map { it.removePrefix("000") }.distinct()
            }
            // The adapter is set only after the IO read. The spinner then reports its first item,
            // which starts the first check without a tap.
            spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, accounts)
        }
    }

    private fun checkOutage(account: String) {
        val data = GetOutageStatusData()
        // The server gets the prefixed account, encrypted: spinner value "123" is sent as
        // encrypt("000123").
        data.caNumberrs = desCrypto.encrypt("000$account")
        data.tokenNos = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        val body = GetOutageStatusBody()
        body.getOutageStatusData = data
        val header = GetOutageStatusEnvelop.Header()
        header.headerContent = SoapHeaderContent()
        val envelope = GetOutageStatusEnvelop()
        envelope.header = header
        envelope.body = body
        // The loader stays up until send's callback hides it, on success or failure.
        AppUtils.showLoader(requireActivity())
        complaintService().outageStatus(envelope).send(this, desCrypto) { reply ->
            val status = requireView().findViewById<TextView>(R.id.txt_outage)
            // getString throws if STATUS or MESSAGE is missing. Such a throw inside this lambda is
            // caught by send and shown as the connection error.
            if (reply.getString("STATUS") != "1") {
                status.text = reply.getString("MESSAGE")
                return@send
            }
            // The reply object is turned back into JSON text and mapped onto SapHtRecord with
            // Gson.
            val record = Gson().fromJson(reply.toString(), SapHtRecord::class.java)
            // Flag "Y" gives three lines: message, activity, then "date from - to". Any other
            // flag, null included, shows only wsdlMessage.
            status.text = if (record.flagHtOutage == "Y")
                "${record.wsdlMessage}\n${record.htActivity}\n${record.htzUpldDate} ${record.htFromTime} - ${record.htToTime}"
            else record.wsdlMessage
        }
    }
}
