/*
 * Screen for submitting a self meter reading. On view creation it shows the account, observes the
 * view model through ReadingStateObserver, starts MeterNumberFetch on the IO scope for the account
 * without its 000, and requests the valid meters for the full key. Submit needs a non-empty
 * reading. Without a photo it sends the reading at once. With a photo it sends the photo first,
 * and the handling of that answer sends the reading. The fragment holds the meter list, the
 * selected index, the meter number and the photo path, and exposes them through small accessors
 * used by those helpers.
 */
package com.ixvirel.adanielectricity.ui.main.consumption

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.account.db.SubCaDao2
import app.account.state.ProfileRequests
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import app.meter.ValidateMeterModel
import app.meter.storage.SubmitMeterDao
import app.meter.storage.ValidateMeterDao
import app.myaccount.directions.BaseFragment
import app.payment.dao.AppPaymentInfoDao
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.getvalidmetersenv.GetValidMetersBody
import com.ixvirel.adanielectricity.api.main.envelopes.getvalidmetersenv.GetValidMetersData
import com.ixvirel.adanielectricity.api.main.envelopes.getvalidmetersenv.GetValidMetersEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.uploadmeterreadingenv.UploadMeterReadingBody
import com.ixvirel.adanielectricity.api.main.envelopes.uploadmeterreadingenv.UploadMeterReadingData
import com.ixvirel.adanielectricity.api.main.envelopes.uploadmeterreadingenv.UploadMeterReadingEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.uploadmeterreadingimageenv.UploadMeterReadingImageBody
import com.ixvirel.adanielectricity.api.main.envelopes.uploadmeterreadingimageenv.UploadMeterReadingImageData
import com.ixvirel.adanielectricity.api.main.envelopes.uploadmeterreadingimageenv.UploadMeterReadingImageEnvelope
import com.ixvirel.adanielectricity.ui.BaseActivity
import com.ixvirel.adanielectricity.ui.main.CameraPreviewActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Submits a self meter reading: the account's valid meters come from the server and are stored
 * (ReadingStateObserver and its helpers), the reading is uploaded for the chosen meter, and the
 * server's answer is shown and stored.
 */
class SubmitMeterReadingFrag : BaseFragment() {

    @Inject
    lateinit var appPaymentInfoDao: AppPaymentInfoDao

    @Inject
    lateinit var validateMeterDao: ValidateMeterDao

    @Inject
    lateinit var submitMeterDao: SubmitMeterDao

    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var subCaDao: SubCaDao2

    /** Database work and the helpers run here; they switch to Main for the views. */
    val uiScope = CoroutineScope(Dispatchers.IO)

    /**
     * Set by selectMeter. meterNumberOf turns null into an empty string, so an upload sends an
     * empty meter when none has been selected.
     */
    var meterNumber: String? = ""

    /**
     * Filled by setMeters; null until then.
     */
    private var meters: List<ValidateMeterModel>? = null

    private var selectedIndex = 0

    /**
     * Empty means no photo, and Submit then skips the image upload.
     */
    private var imagePath = ""

    /**
     * These getters look the views up on every access. requireView throws if the view does not
     * exist.
     */
    val edt_reading: EditText
        get() = requireView().findViewById(R.id.edt_reading)

    val img: ImageView
        get() = requireView().findViewById(R.id.img)

    /**
     * Read fresh from the field text each time, untrimmed, so a lone space counts as a reading.
     */
    val readingValue: String
        get() = edt_reading.text.toString()

    fun database() = validateMeterDao

    /**
     * The shared key, 000 included. The label and each envelope strip it or keep it as needed.
     */
    fun caNumberOf() = ConsumptionFragment.caNumber

    fun meterNumberOf() = meterNumber ?: ""

    fun currentIndex() = selectedIndex

    fun imageOf() = imagePath

    fun setImagePath(path: String) {
        imagePath = path
    }

    fun setMeters(list: List<ValidateMeterModel>) {
        meters = list
    }

    /**
     * Null until setMeters runs. The list order matches the indexes that selectMeter takes.
     */
    fun meterNumbers(): List<String>? = meters?.map { it.METERS }

    fun showProgress(show: Boolean) {
        (activity as? BaseActivity)?.setLoading(show)
    }

    /**
     * Same as showProgress; it does nothing when the host is not a BaseActivity.
     */
    fun setLoading(loading: Boolean) = showProgress(loading)

    fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    /** Shows the stored meter at index: its number, previous reading and the server's message. */
    fun selectMeter(index: Int) {
        // !! throws when no list has been set, and an index outside the list throws too.
        val meter = meters!![index]
        selectedIndex = index
        meterNumber = meter.METERS
        requireView().findViewById<TextView>(R.id.txt_selected_meter).text = meter.METERS
        requireView().findViewById<TextView>(R.id.txt_previous_reading).text = meter.PREVIOUS_READING
        requireView().findViewById<TextView>(R.id.txt_meter_message).text = meter.MESSAGE
        setLoading(false)
    }

    /**
     * Records the index and blanks the previous-reading text.
     */
    fun setupMeter(meter: String, index: Int) {
        selectedIndex = index
        requireView().findViewById<TextView>(R.id.txt_previous_reading).text = ""
    }

    fun reloadMeter(ca: String, index: Int) {
        // Each call starts a new fetch; an earlier fetch is not cancelled.
        uiScope.launch { MeterNumberFetch(this@SubmitMeterReadingFrag, ca, index).invoke() }
    }

    fun saveMeterInfo(meter: String, reading: String) {
        reloadMeter(meter, currentIndex())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_submit_meter_reading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.head_logo).visibility = View.GONE
        view.findViewById<TextView>(R.id.head_text).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.head_text).setText(R.string.bl_submit_reading)
        // Back goes through the activity's back handling rather than this fragment's back stack.
        view.findViewById<ImageView>(R.id.back).setOnClickListener { requireActivity().onBackPressed() }
        // One 000 is stripped for display: key "000123" shows as "123".
        view.findViewById<TextView>(R.id.txt_account).text = caNumberOf().removePrefix("000")
        view.findViewById<View>(R.id.btn_submit).setOnClickListener {
            // Only emptiness is checked; the reading is sent as typed.
            if (readingValue.isEmpty()) {
                showToast(getString(R.string.cs_enter_reading))
            } else {
                showProgress(true)
                // With a photo, the photo goes first; its answer sends the reading.
                if (imageOf().isEmpty()) uploadImageInfo(caNumberOf(), meterNumberOf(), readingValue)
                else uploadMeterImage(caNumberOf(), meterNumberOf())
            }
        }
        // Request code 1 ties the camera result to onActivityResult below.
        img.setOnClickListener { startActivityForResult(Intent(activity, CameraPreviewActivity::class.java), 1) }
        viewModel.dataState.observe(viewLifecycleOwner, ReadingStateObserver(this))
        // The fetch gets the number without 000 and starts at index 0, while the valid-meters
        // request gets the full key.
        reloadMeter(caNumberOf().removePrefix("000"), 0)
        validateMeters(caNumberOf())
    }

    /** The camera screen hands back the path of the photo taken. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // A missing extra leaves the path empty, so the next Submit skips the photo.
            // decodeFile of that path gives no bitmap.
            setImagePath(data?.getStringExtra("image_path") ?: "")
            img.setImageBitmap(BitmapFactory.decodeFile(imageOf()))
        }
    }

    /** Asks the server for the account's meters that take a reading ("valid_meter"). */
    private fun validateMeters(ca: String) {
        // The mobile number and token are passed in the encrypted form getEncrypted returns; the
        // account is encrypted inside validMetersEnvelope.
        viewModel.setStateEvent(ProfileRequests.ValidMetersRequest(validMetersEnvelope(ca, desCrypto,
            sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num"), sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new"))))
    }

    /** Uploads the reading of the meter, dated today ("upload_meter_reading"). */
    fun uploadImageInfo(ca: String, meter: String, reading: String) {
        val envelope = UploadMeterReadingEnvelope()
        val body = UploadMeterReadingBody()
        val data = UploadMeterReadingData()
        val header = UploadMeterReadingEnvelope.Header()
        header.headerContent = SoapHeaderContent()
        // Account, meter, reading and date are each encrypted on their own.
        data.setCaNumberUp(desCrypto.encrypt(ca))
        data.setMeterNoUp(desCrypto.encrypt(meter))
        data.setSelfMeterRead(desCrypto.encrypt(reading))
        // Today's date from the device clock, formatted yyyy-MM-dd with Locale.US so the device
        // locale cannot change the digits.
        data.setMtrReadDate(desCrypto.encrypt(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())))
        data.setMobileNoUp(sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num"))
        data.setTokenNo(sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new"))
        body.setMeterReadingData(data)
        envelope.header = header
        envelope.body = body
        viewModel.setStateEvent(ProfileRequests.UploadMeterReadingRequest(envelope))
    }

    /** Uploads the photo of the meter ("upload_m_read_image"). */
    fun uploadMeterImage(ca: String, meter: String) {
        val envelope = UploadMeterReadingImageEnvelope()
        val body = UploadMeterReadingImageBody()
        val data = UploadMeterReadingImageData()
        val header = UploadMeterReadingImageEnvelope.Header()
        header.headerContent = SoapHeaderContent()
        data.caNumber = desCrypto.encrypt(ca)
        data.meterNo = desCrypto.encrypt(meter)
        // The whole file is read into memory when Submit is tapped and Base64-encoded with
        // NO_WRAP, so the value has no line breaks. A missing file throws here.
        data.image = Base64.encodeToString(File(imageOf()).readBytes(), Base64.NO_WRAP)
        data.tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        body.meterReadingData = data
        envelope.header = header
        envelope.body = body
        viewModel.setStateEvent(ProfileRequests.UploadMeterReadingImageRequest(envelope))
    }

    companion object {
        /** The request of the account's meters that take a reading. */
        @JvmStatic
        fun validMetersEnvelope(ca: String, desCrypto: DesCrypto, mobile: String, token: String): GetValidMetersEnvelope {
            val envelope = GetValidMetersEnvelope()
            val body = GetValidMetersBody()
            val data = GetValidMetersData()
            val header = GetValidMetersEnvelope.Header()
            header.headerContent = SoapHeaderContent()
            data.setCaNum(desCrypto.encrypt(ca))
            data.setMeterNo(desCrypto.encrypt(""))
            // mobile and token are set as given, unlike ca, so callers must pass them already
            // encrypted.
            data.setMobileNum(mobile)
            data.setTokenNum(token)
            body.setValidMetersData(data)
            envelope.header = header
            envelope.body = body
            return envelope
        }
    }
}
