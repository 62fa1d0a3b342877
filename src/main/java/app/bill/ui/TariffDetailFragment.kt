/*
 * Shows the tariff slabs for the current account's plan and lets the user download three fixed
 * PDFs. onViewCreated wires the download buttons, sets the listener passed to the list adapters,
 * then calls loadTariffData. That method reads the account on an IO coroutine and switches to the
 * main thread to fill one or two RecyclerViews from a bundled tariff JSON. Each download button
 * goes through downloadAndOpen and savePdfAndOpen, which either reuses a cached file or downloads
 * it with PRDownloader before opening BillPreviewActivity.
 */
package app.bill.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.db.MyAccountDao
import app.bill.ui.adapter.TariffAdapter
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.json.callback.ItemStatusListener
import app.meter.AccountModel
import app.meter.SubCaAccount
import app.meter.TariffItem
import app.myaccount.directions.BaseFragment
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.main.BillPreviewActivity
import com.ixvirel.adanielectricity.ui.main.billing.BillingActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import app.bottomnav.AppConstants
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class TariffDetailFragment : BaseFragment(), ItemStatusListener {


    @Inject
    lateinit var desCrypto: DesCrypto
    private lateinit var myAccountModel: AccountModel
    /**
     * This scope is not tied to the fragment lifecycle; only the job kept in tariffJob is
     * cancelled, in onDestroyView.
     */
    val dbScope = CoroutineScope(Dispatchers.IO)
    private var tariffJob: Job? = null
    /**
     * Assigned in onViewCreated before loadTariffData runs; both setup methods dereference it with
     * !!, so they must not run before that assignment.
     */
    private var whatsappListener: ItemStatusListener? = null

    companion object {
        fun newInstance(): TariffDetailFragment {
            return TariffDetailFragment()
        }
    }

    @Inject
    lateinit var myAccountDao: MyAccountDao


    override fun onStatusChanged(model: SubCaAccount, status: Boolean, position: Int) {

    }


  /**
   * Builds the cache name by removing spaces and adding ".pdf", e.g. "Tariff Schedule1" becomes
   * "TariffSchedule1.pdf", under the app's external files folder in utility_pdf/. An existing file
   * is opened without any network call.
   */
  private fun savePdfAndOpen(name: String, url: String) {
      val pdfName=name.replace(" ","")+".pdf"
        val externalFilesDir = requireActivity().getExternalFilesDir(null)!!
        val directory=File(externalFilesDir.path+"/utility_pdf/")
        // Creates the folder so the downloader has a target; the result is ignored when the folder
        // already exists.
        directory.mkdirs()
        val file=File(directory, pdfName)
        val folder=requireActivity().getExternalFilesDir(null)
        val pathToDownload=folder!!.path + "/utility_pdf/"

          if (!file.exists()) {
              AppUtils.showLoader(requireActivity())
              queueDownload(pathToDownload,pdfName,url,name)
          } else {
              var fileName=name
              try {
                      // Removes every "1" for the preview title, e.g. "Electricity Duty1" becomes
                      // "Electricity Duty".
                      fileName = name.replace("1","")
                  }catch (e:Exception){


                  }
              openBillPreview(pathToDownload,pdfName,fileName,url)
          }
    }


    private fun queueDownload(path:String,fileName: String,url: String,title:String) {
        downloadFile(url,path,fileName,title)

    }


    /**
     * Both callbacks hide the loader that savePdfAndOpen showed before queueing, so each path ends
     * the loading state.
     */
    private fun downloadFile(
        url: String,
        saveFolder: String,
        fileName: String,title:String
    ) {
        val callback: OnDownloadListener = object : OnDownloadListener {
            override fun onDownloadComplete() {
                AppUtils.hideLoader()
                openBillPreview(saveFolder,fileName,title,url)
            }

            override fun onError(e: Error?) {
                AppUtils.hideLoader()
                Toast.makeText(activity, "Error in downloading file : $e", Toast.LENGTH_LONG).show()
            }
        }
        // Starts the download asynchronously; control returns at once and the result arrives
        // through the callback.
        PRDownloader.download(url, saveFolder, fileName)
            .build()
            .start(callback)

    }
    /**
     * The path ends with "/", so joining it with the file name gives the full file path for the
     * preview.
     */
    private fun openBillPreview(
        path: String,
        fileName: String,
        title: String,
        url: String
    ) {
        val intent = Intent(context, BillPreviewActivity::class.java)
        intent.putExtra("path", path + fileName)
        intent.putExtra("file_name", "" + fileName)
        intent.putExtra("title", "" + title)
       // With a null context, such as after detaching, no activity is started.
       context?.startActivity(intent)

    }
    private fun downloadAndOpen(url: String,name: String) {

       savePdfAndOpen(name,url)

    }

    /**
     * The list adapter gets mode 1 here and mode 2 for the TOD list.
     */
    private fun setupTariffRecycler(tariff: ArrayList<TariffItem>) {
       val layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recTariff).layoutManager = layoutManager
      requireView().findViewById<RecyclerView>(R.id.recTariff).adapter = TariffAdapter(whatsappListener!!, tariff, 1,requireActivity())
    }

    private fun setupTodRecycler(tariff: ArrayList<TariffItem>) {
        val layoutManager = LinearLayoutManager(activity)
        // If the view is already gone, the TOD list is skipped without error.
        view?.findViewById<RecyclerView>(R.id.recTOD)?.let {
        it.layoutManager = layoutManager
        it.adapter = TariffAdapter(whatsappListener!!, tariff, 2,requireActivity())

    }

}
    /**
     * Reads the account, looks up its tariff plan in the bundled JSON, fills the consumption list,
     * then shows or hides the TOD section.
     */
    fun loadTariffData() {
        try {
            // The account is stored under the encrypted consumer number prefixed with "000"
            val encryptedNum = desCrypto.encrypt(
                "000" + BillingActivity.sessionState.currentAccount
            )
            // The job is kept so onDestroyView can cancel it while it is on IO or waiting in
            // delay.
            tariffJob = dbScope!!.launch {
                // Starts from an empty model, so a failed lookup below leaves this default in
                // place rather than an uninitialised lateinit.
                myAccountModel = AccountModel()
                try {
                    // A null result makes !! throw; the catch below logs it and keeps the default
                    // model.
                    myAccountModel = myAccountDao.getAccount(
                        desCrypto.decrypt(encryptedNum)
                    )!!
                } catch (ex3: Exception) {
                    AppUtils.log("Exception", "" + ex3.message)
                }
                // View updates, preferences and the toast run on the main thread.
                withContext(Dispatchers.Main) {
                    val planName = myAccountModel.tariff
                    // A null plan is saved as the text "null" because of the string concatenation.
                    AppUtils.saveString("planName", "" + planName)
                    val json = AppUtils.loadTariffJson(requireActivity()) as JSONObject
                    if (json.has(planName)) {
                        val consumptionArray =
                            json.getJSONObject(planName).getJSONArray("consumption")
                        val gson = Gson()
                        val parser = JsonParser()
                        // Converts the org.json array to text and parses it into a Gson tree so
                        // Gson can map it to TariffItem objects.
                        val jsonArray = parser.parse(consumptionArray.toString())
                        val consumptionItems = gson.fromJson(jsonArray, Array<TariffItem>::class.java)
                        val tariffData = consumptionItems.toList()
                        // Tariff data successfully fetched
                        val hasTodTariff = json.getJSONObject(planName).has("todTariff")
                        val tariffList=ArrayList<TariffItem>()
                        tariffList.addAll(tariffData)
                        setupTariffRecycler(tariffList)
                        if (hasTodTariff) {
                            val todArray = json.getJSONObject(planName).getJSONArray("todTariff")
                            // TOD Tariff data is available in 'todArray'
                            val todItems = gson.fromJson(parser.parse(todArray.toString()), Array<TariffItem>::class.java)
                            val todData = todItems.toList()
                            requireView().findViewById<TextView>(R.id.tod_head).visibility =
                                View.VISIBLE

                            // These suspend without blocking the main thread, so the TOD list
                            // appears about one second after its header.
                            delay(500)
                            val todList=ArrayList<TariffItem>()
                            todList.addAll(todData)
                            delay(500)
                            setupTodRecycler(todList)
                        }else{
                            requireView().findViewById<TextView>(R.id.tod_head).visibility =
                                View.GONE

                        }
                    } else {
                        AppUtils.showToast("Plan not found",requireActivity())
                    }
                }
            }
        } catch (e: Exception) {
            // This catch covers the encryption and the launch call; exceptions thrown later inside
            // the coroutine body do not reach it.
            AppUtils.log("Exception", " " + e.message)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tariff_details, container, false)
    }

    override fun onDestroyView() {
        // Cancels before super so no pending main-thread block touches the destroyed view.
        tariffJob?.cancel()
        tariffJob = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each button passes a fixed server path and a title ending in "1".
        requireView().findViewById<Button>(R.id.download_bt1).setOnClickListener {
            downloadAndOpen(AppConstants.serverUrl() + "-/media/Feature/ElectricityNew/Tariff/Latest-Tariff.pdf?la=en","Tariff Schedule1")
        }
        requireView().findViewById<Button>(R.id.download_bt2).setOnClickListener {
            downloadAndOpen(AppConstants.serverUrl() + "-/media/Project/Electricity/News/Electricity_Duty_Rate_21_October-2016.pdf","Electricity Duty1")
        }
        requireView().findViewById<Button>(R.id.download_bt3).setOnClickListener {
            downloadAndOpen(AppConstants.serverUrl() + "-/media/Project/Electricity/News/TaxonsaleElectricityDt-26122018.pdf","Tax on Sale of Electricity1")
        }
        // Must come before loadTariffData, which builds the adapters with this listener.
        whatsappListener = this@TariffDetailFragment
        loadTariffData()
    }
}
