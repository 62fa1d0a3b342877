/*
 * Builds a guest form for reporting electricity theft, with a location picked on a map, optional
 * contact details and an optional photo, and sends it as an encrypted request. Picking a location
 * fills MapStore; onResume reads it into the address field and postal, then loadGisZone stores the
 * zone reply in poleResponse, which submitTheft later splits for the work centre. The photo, from
 * the gallery or camera, is kept as a Base64 JPEG in bs64str and mirrored through BaseApplication
 * so it survives the trip to the map screen. A successful submit bumps a per-day counter in
 * SharedPref and, if a photo exists, uploads it against the returned order id.
 */
package com.ixvirel.adanielectricity.ui.guest.fragments

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.ixvirel.adanielectricity.BaseApplication
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.guest.envelopes.electricitytheft.TheftBody
import com.ixvirel.adanielectricity.api.guest.envelopes.electricitytheft.TheftData
import com.ixvirel.adanielectricity.api.guest.envelopes.electricitytheft.TheftEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.GetGisEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.getgiszone.GetGisZoneBody
import com.ixvirel.adanielectricity.api.main.envelopes.getgiszone.GetGisZoneData
import com.ixvirel.adanielectricity.api.main.envelopes.getgiszone.GetGisZoneEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.uploadmeterreadingimageenv.UploadMeterReadingImageBody
import com.ixvirel.adanielectricity.api.main.envelopes.uploadmeterreadingimageenv.UploadMeterReadingImageData
import com.ixvirel.adanielectricity.api.main.envelopes.uploadmeterreadingimageenv.UploadMeterReadingImageEnvelope
import com.ixvirel.adanielectricity.ui.BaseActivity
import com.ixvirel.adanielectricity.ui.customViews.CustomMaterialEditText
import com.ixvirel.adanielectricity.ui.guest.reporttheft.ReportTheftActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.MapStore
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import app.di.fragment.BaseFragment
import f.a.a.f.gis.GisService
import javax.inject.Inject
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Handles both the "quick" flow, which navigates inside the nav graph, and the flow hosted by
 * ReportTheftActivity, chosen by the "type" argument.
 */
class ReportTheftFragment : BaseFragment() {
    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    var latitude: Double = 0.0

    var longitude: Double = 0.0
    /**
     * Base64 JPEG of the chosen photo; an empty string means no photo, which makes submitTheft
     * skip the image upload.
     */
    private var bs64str = ""
    private var city = ""
    private var streetAddress = ""
    private var zip = ""
    private var state = ""
    /**
     * Copied from the "type" argument in onViewCreated; "quick" changes both the map navigation
     * and the login value sent with the image.
     */
    private var type = ""
    /**
     * Records which sheet option started the permission request: 0 for gallery, 1 for camera, so
     * onRequestPermissionsResult can resume the right action.
     */
    private var flag = 0
    var dialog: Dialog? = null
    private var locationManager: LocationManager? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * MediaStore entry created by openCamera; the camera writes the photo there, and
     * onActivityResult reads it from this field rather than from the result intent.
     */
    private var imageUri: Uri? = null

    /**
     * Matches the spinner's first item, so a value is sent even if no selection callback has fired
     * yet.
     */
    var title: String = "Mr."

    /**
     * Any OK result with a code other than 1000 is handled as a camera capture by
     * onActivityResult.
     */
    private val IMAGE_CAPTURE_CODE = 1001

    /**
     * Starts the picker only if some activity can handle the intent; the result arrives in
     * onActivityResult under request code 1000.
     */
    private fun pickImageFromGallery() {
        val gallery = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        gallery.type = "image/*"
        if (gallery.resolveActivity(activity!!.packageManager) != null) {
            startActivityForResult(gallery, 1000)
        }
    }

    /**
     * Member extension used only with "yyyy/MM/dd" to write and compare the daily stamp stored in
     * SharedPref.
     */
    fun Date.toString(format: String, locale: Locale = Locale.getDefault()): String {
        val formatter = SimpleDateFormat(format, locale)
        return formatter.format(this)
    }

    /**
     * Sends the photo as a second request tied to the order id that submitTheft received; caNumber
     * and meterNo go empty while the other fields pass through desCrypto.encrypt.
     */
    private fun uploadMeterReading(orderid: String) {
        AppUtils.showLoader(activity!!)
        val apiClient = AppUtils.apiClient()

        val meter = UploadMeterReadingImageEnvelope()
        val meterBody = UploadMeterReadingImageBody()
        val readingData = UploadMeterReadingImageData()

        val contd = SoapHeaderContent()
        contd.password = AppUtils.buildPassword(contd)

        val heading = UploadMeterReadingImageEnvelope.Header()
        heading.headerContent = contd
        readingData.caNumber = ""
        readingData.image = bs64str

        readingData.setvAufnr(desCrypto.encrypt(orderid))
        readingData.meterNo = ""
        readingData.tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")

        // Login stays empty, and is still encrypted, unless the screen was opened with type
        // "quick".
        var login = ""
        if (type == "quick") {
            login = "QUICK"
        }

        readingData.login = desCrypto.encrypt(login)
        val doctype = "ELECTRICITYTHEFT"
        readingData.doctype = desCrypto.encrypt(doctype)

        meterBody.meterReadingData = readingData
        meter.header = heading
        meter.body = meterBody
        apiClient.uploadMeterReadingImage(AppConstants.mainUrl, meter).enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                try {
                    // The loader is hidden first inside the try, so it is cleared even when
                    // decrypting or parsing the reply throws.
                    AppUtils.hideLoader()
                    if (response.body() != null) {
                        var responseStr = response.body().toString()
                        // The reply is cleaned, decrypted, then read as a JSON array whose first
                        // object holds STATUS and MESSAGE.
                        responseStr = AppUtils.cleanResponse(responseStr)


                        responseStr = desCrypto.decrypt(responseStr)
                        val arr = JSONArray(responseStr)
                        val responseObj = arr.get(0)
                        AppUtils.log("theftresimg", responseObj.toString())
                        responseObj as JSONObject
                        val status = responseObj.getString("STATUS")
                        val msg = responseObj.getString("MESSAGE")
                        AppUtils.showMessage(msg, activity!!)
                        // The message is always shown; only STATUS "1" also closes the screen.
                        if (status == "1") {
                            activity!!.onBackPressed()
                        }
                    }
                } catch (ex: Exception) {
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                AppUtils.hideLoader()
                activity?.let { AppUtils.showMessage("Unable to upload image, please try again", it) }
            }
        })
    }

    /**
     * Returns false while it asks for the permission, so callers stop and wait for
     * onRequestPermissionsResult.
     */
    private fun checkCameraPermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            // Request the camera permission if it's not granted
            requestCameraPermission()
            false
        }
    }

    /**
     * From API 33 (TIRAMISU) upward it returns true without checking; below that, both read and
     * write storage must be granted.
     */
    private fun checkStoragePermission(): Boolean {

        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                // Request the storage permission if it's not granted
                requestStoragePermission()
                false
            }
        } else {
            true
        }

    }

    /**
     * Reverses encodeBase64 so the saved string can be shown again in onResume.
     */
    private fun decodeBase64(b64: String): Bitmap {
        val imageBytes = Base64.decode(b64.toByteArray(), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    /**
     * Compresses at JPEG quality 50 before encoding, shrinking the string stored in bs64str and
     * sent in the upload.
     */
    private fun encodeBase64(image: Bitmap): String {
        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        val bytes = baos.toByteArray()
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    /**
     * Asks the GIS service for the zone at the given coordinates and keeps the cleaned raw reply
     * in poleResponse for submitTheft.
     */
    private fun loadGisZone(lat: String, long: String) {
        // Cleared first, so a failed lookup cannot leave the previous location's zone in place.
        poleResponse = ""
        AppUtils.showLoader(activity!!)
        val persister: Persister = Persister(AnnotationStrategy()) // Instantiate the parser
        val converterFactory: Converter.Factory = SimpleXmlConverterFactory.create(persister)
        // Scalars is added first so String replies come back as raw text, while the envelope
        // request body falls through to the SimpleXml converter.
        val service = Retrofit.Builder()
                .baseUrl(AppConstants.serverUrl() + "gisservices/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(converterFactory)
                .build().create(GisService::class.java)
        val gisEnvelope = GetGisZoneEnvelope()
        val gisBody = GetGisZoneBody()
        val gisData = GetGisZoneData()


        val header2 = GetGisEnvelope.Header()
        val contd = SoapHeaderContent()
        contd.password = AppUtils.buildPassword(contd)
        header2.headerContent = contd
        gisData.latcoordinates = lat
        gisData.longcoordinates = long
        gisBody.getGisZoneData = gisData
        gisEnvelope.bodyGetGisZone = gisBody

        service.getGisDetailsZone(gisEnvelope).enqueue(object : Callback<String?> {
            override fun onFailure(call: Call<String?>, t: Throwable) {
                activity?.let { AppUtils.showMessage("Location selected is not valid", it) }
                AppUtils.hideLoader()
            }


            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                AppUtils.hideLoader()
                try {

                    if (response.body() != null) {
                        var responseStr = response.body().toString()
                        responseStr = AppUtils.cleanResponse(responseStr)
                        // Stored without decryption or parsing; submitTheft only takes the part
                        // after the last comma.
                        poleResponse = responseStr
                        AppUtils.log("poledata", poleResponse)
                    } else {
                        AppUtils.showMessage("Location selected is not valid", activity!!)
                    }

                } catch (e: Exception) {
                    AppUtils.showMessage("Location selected is not valid", activity!!)
                }
            }

        })
    }

    /**
     * Postal code of the picked location, filled in onResume and passed to submitTheft.
     */
    var postal = ""
    /**
     * Raw zone reply; for "a,b,c" the work centre sent is "c", and an empty value yields an empty
     * work centre.
     */
    var poleResponse = ""


    /**
     * Code 1000 reads the gallery Uri from the intent; every other OK code reads the stored camera
     * Uri.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            AppUtils.showLoader(activity!!)
            var mBitmap: Bitmap?
            when (requestCode) {
                1000 -> {

                    val imageUri = data?.data ?: return
                    requireView().findViewById<ImageView>(R.id.img).setImageURI(imageUri)
                    // The image is loaded into the ImageView and its drawable's bitmap is reused,
                    // so the preview also serves as the source for encoding.
                    mBitmap = (requireView().findViewById<ImageView>(R.id.img).drawable as BitmapDrawable).bitmap!!
                }

                else -> {

                    val imageUri = this.imageUri ?: return
                    requireView().findViewById<ImageView>(R.id.img).setImageURI(imageUri)
                    mBitmap = (requireView().findViewById<ImageView>(R.id.img).drawable as BitmapDrawable).bitmap!!

                }
            }
            // Saved to BaseApplication at once so the photo is restored by onResume if the view is
            // rebuilt.
            bs64str = encodeBase64(mBitmap)
            BaseApplication.saveImage(bs64str)
            AppUtils.hideLoader()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.report_theft_activity, container, false)
    }

    /**
     * Sets the header, resets the daily limit when needed, and wires the location, send, title and
     * photo controls.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
        requireView().findViewById<TextView>(R.id.head_text).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.head_logo).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.head_text).text = getString(R.string.report_theft)

        if (arguments != null) {
            type = arguments!!.getString("type").toString()
        }

        // Reset the daily complaint counter once a new day has started
        var stamp = sharedPref.getString("theft_stamp", "")
        // Starts above zero so a missing stamp forces the reset below on first use.
        var diff = 2L
        if (stamp.isNullOrEmpty()) {
            diff = 2L
        } else {
            val current = AppUtils.getCurrentDate();
            val currentFrmt = current.toString("yyyy/MM/dd")
            val english = Locale.getDefault()
            val sdf = SimpleDateFormat("yyyy/MM/dd", english)
            val ideadate = sdf.parse(stamp)!!
            // Whole days from the stored stamp to today; a stamp from yesterday gives 1, today's
            // gives 0.
            val ideaperiod = AppUtils.daysBetween(ideadate, current)
            diff = ideaperiod

        }
        // On a new day the stamp becomes today and the count returns to "0", which reopens the
        // limit checked in the send handler.
        if (diff > 0) {
            val current = AppUtils.getCurrentDate();
            val currentFrmt = current.toString("yyyy/MM/dd")

            sharedPref.putString("theft_stamp", currentFrmt)
            sharedPref.putString("theft_count", "0")

        }

        // The event is logged only when the host is a BaseActivity, whose analytics instance is
        // used instead of this fragment's own.
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            activity!!.onBackPressed()
            if (activity is BaseActivity) {
                val bundle = Bundle()
                bundle.putString("action", "clicked")
                (activity as BaseActivity).firebaseAnalytics.logEvent("back_button_click", bundle)

            }
        }
        // The picked location comes back through MapStore and is applied in onResume; if location
        // services are off it only asks to enable them.
        requireView().findViewById<LinearLayout>(R.id.ll_use_location).setOnClickListener {
            if (AppUtils.isLocationEnabled(activity!!)) {
                if (type == "quick") {
                    findNavController().navigate(R.id.action_frag_guest_report_to_map)
                } else {
                    (activity as ReportTheftActivity).openLocationPicker(false)

                }

                val bundle = Bundle()
                bundle.putString("action", "clicked")
                firebaseAnalytics.logEvent("select_location_report_a_theft_form", bundle)


            } else {
                AppUtils.enableLocation(activity!!)
            }
        }
        // Only logs an analytics event; picking a photo is handled by the rl_upload_pic click.
        requireView().findViewById<TextView>(R.id.tv_upload_bill).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("action", "clicked")
            firebaseAnalytics.logEvent("upload_theft_image", bundle)
        }
        // Checks run in order: daily limit, non-empty address, address validation, then email only
        // if one was typed.
        requireView().findViewById<Button>(R.id.btn_send).setOnClickListener {
            val stamp = sharedPref.getString("theft_count", "")
            var count = 0

            if (!stamp.isNullOrEmpty()) {
                count = Integer.parseInt(stamp)
                // With a stored count of "9" the send goes ahead; the success handler makes it
                // "10", and the next press stops here.
                if (count >= 10) {
                    AppUtils.showMessage("You have exceeded maximum Theft complaint for today try again tomorrow", activity!!)

                    return@setOnClickListener
                }
            }

            if (requireView().findViewById<CustomMaterialEditText>(R.id.edt_theft_location).text!!.isEmpty()) {
                AppUtils.showMessage("Enter Theft Location Address", activity!!)
                return@setOnClickListener
            }
            val location = requireView().findViewById<CustomMaterialEditText>(R.id.edt_theft_location).text.toString()
            // validateLocation returning true means the address was rejected, so the send stops.
            if (AppUtils.validateLocation(location, requireView().findViewById<CustomMaterialEditText>(R.id.edt_theft_location))) {
                return@setOnClickListener
            }
            if (!requireView().findViewById<CustomMaterialEditText>(R.id.edt_email).text.isNullOrEmpty()) {
                if (!AppUtils.isValidEmail(requireView().findViewById<CustomMaterialEditText>(R.id.edt_email).text.toString())) {
                    AppUtils.showMessage(getString(R.string.plz_enter_valid_email), activity!!)
                    return@setOnClickListener
                }
            }
            val addr = requireView().findViewById<CustomMaterialEditText>(R.id.edt_theft_location).text.toString()
            // Street line two is always sent empty; postal comes from the last location picked.
            submitTheft(addr, "", postal)
        }

        // Initialize an array with items
        val items = arrayOf("Mr.", "Mrs.","Dr.")
        // Create an ArrayAdapter using the string array and a default spinner layout
        val adapter = ArrayAdapter(activity!!, android.R.layout.simple_spinner_item, items)

        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)

        // Apply the adapter to the spinner
        requireView().findViewById<Spinner>(R.id.spnr_title).adapter = adapter

        // Keeps title in step with the spinner, which offers only the three entries of items.
        requireView().findViewById<Spinner>(R.id.spnr_title).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (position >= 0) {
                    try {
                        // Retrieve the selected item using the position
                        title = items[position]
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        // Opens a bottom sheet; each choice checks permissions before acting and dismisses the
        // sheet only when it can proceed at once.
        requireView().findViewById<ConstraintLayout>(R.id.rl_upload_pic).setOnClickListener {


            val photochooseDialog = BottomSheetDialog(activity!!)
            photochooseDialog.setContentView(R.layout.photo_choose_dialog)


            val txt_gallery = photochooseDialog.findViewById<TextView>(R.id.txt_gallery)
            val txt_camera = photochooseDialog.findViewById<TextView>(R.id.txt_camera)
            val txt_cancel = photochooseDialog.findViewById<TextView>(R.id.txt_cancel)

            // Storage permission alone is enough for the gallery.
            txt_gallery!!.setOnClickListener {
                flag = 0

                if (checkStoragePermission()) {
                    pickImageFromGallery()

                    photochooseDialog.dismiss()
                }
            }
            // The camera needs storage and then camera permission; a missing one triggers its
            // request and the action resumes in onRequestPermissionsResult.
            txt_camera!!.setOnClickListener {
                flag = 1

                if (checkStoragePermission()) {
                    if (checkCameraPermission()) {
                        openCamera()
                        photochooseDialog.dismiss()
                    }
                }
            }
            txt_cancel!!.setOnClickListener {
                photochooseDialog.dismiss()
            }
            photochooseDialog.show()

        }
    }

    /**
     * Creates an empty MediaStore image entry and hands its Uri to the camera as EXTRA_OUTPUT, so
     * the full-size photo lands there.
     */
    private fun openCamera() {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "New Picture")
        values.put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
        imageUri = activity!!.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val camIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        camIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(camIntent, IMAGE_CAPTURE_CODE)
    }

    /**
     * Uses request code 101, which onRequestPermissionsResult handles in its non-100 branch.
     */
    private fun requestCameraPermission() {
        val permissions = arrayOf(Manifest.permission.CAMERA)

        if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permissions, 101) // 101 is a custom request code for camera permission
        }
    }

    /**
     * Asks only for write storage under request code 100.
     */
    private fun requestStoragePermission() {
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // Check if the permission has been granted
        if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request the permission
            requestPermissions(permissions, 100) // 100 is a custom request code
        }

    }

    /**
     * An empty grantResults array, as when a request is dismissed, throws on index 0 and is caught
     * by the surrounding try.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            when (requestCode) {
                100 -> {
                    // With flag 0 the gallery opens; otherwise the camera flow moves on to the
                    // camera permission check.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE && flag == 0) {
                            pickImageFromGallery()
                            dialog!!.dismiss()
                        } else {
                            checkCameraPermission()
                        }
                    }
                }
                else -> {
                    // Any code other than 100 is treated as the camera request, opening the camera
                    // once granted.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (permissions[0] == Manifest.permission.CAMERA) {
                            openCamera()
                            dialog!!.dismiss()
                        }
                    }
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Applies results from screens visited while paused: the picked location from MapStore and the
     * saved photo from BaseApplication.
     */
    override fun onResume() {
        super.onResume()

        if (MapStore.getInstance()!!.theftmapList.isNotEmpty()) {

            requireView().findViewById<CustomMaterialEditText>(R.id.edt_theft_location).setText(StringBuilder().append(MapStore.getInstance()!!.theftmapList[0].address).toString())
            postal = MapStore.getInstance()!!.theftmapList[0].postalCode.orEmpty()
            // Each resume with a stored location repeats the zone lookup, refreshing poleResponse
            // for the next submit.
            loadGisZone(MapStore.getInstance()!!.theftmapList[0].latitude, MapStore.getInstance()!!.theftmapList[0].longitude)
        }

        // Restores the photo after the view is rebuilt, for example after returning from the map.
        if (BaseApplication.getSavedImage().isNotEmpty()) {
            bs64str = BaseApplication.getSavedImage()
            requireView().findViewById<ImageView>(R.id.img).setImageBitmap(decodeBase64(bs64str))
        }
        if (activity != null) {
            firebaseAnalytics.setCurrentScreen(activity!!, activity!!.toString(), activity!!.toString())
        }
    }

    /**
     * Mirrors the current photo, even an empty one, into BaseApplication so onResume can restore
     * it.
     */
    override fun onPause() {
        super.onPause()
        BaseApplication.saveImage(bs64str)
    }

    /**
     * Reads the form fields, passes each through desCrypto.encrypt, and sends the complaint;
     * caNumber and meterNo go unencrypted and empty.
     */
    fun submitTheft(street1: String, street2: String, postal: String) {
        AppUtils.showLoader(activity!!)
        val apiClient = AppUtils.apiClient()

        val theft = TheftEnvelope()
        val theftBody = TheftBody()
        val theftData = TheftData()


        val header = TheftEnvelope.Header()
        val contd = SoapHeaderContent()
        contd.password = AppUtils.buildPassword(contd)
        header.headerContent = contd
        theftData.caNumber = ""
        theftData.meterNo = ""
        theftData.mobileNo = desCrypto.encrypt(requireView().findViewById<CustomMaterialEditText>(R.id.edt_mobile).text.toString())
        theftData.remarks = desCrypto.encrypt(requireView().findViewById<CustomMaterialEditText>(R.id.edt_descreiption).text.toString())

        theftData.tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")

        theftData.email = desCrypto.encrypt(requireView().findViewById<CustomMaterialEditText>(R.id.edt_email).text.toString())
        val name = requireView().findViewById<CustomMaterialEditText>(R.id.edt_name).text.toString()
        // A name under 40 characters goes in name1; 40 or more goes whole into name2, and the
        // other field gets an encrypted empty string.
        if (name.length < 40) {
            theftData.name1 = desCrypto.encrypt(name)
            theftData.name2 = desCrypto.encrypt("")
        } else {
            theftData.name1 = desCrypto.encrypt("")
            theftData.name2 = desCrypto.encrypt(name)
        }
        theftData.postcode = desCrypto.encrypt(postal)
        // The customer type is always "QUICK", whatever the type argument was.
        theftData.csType = desCrypto.encrypt("QUICK")

        theftData.title = desCrypto.encrypt(title)


        theftData.street1 = desCrypto.encrypt(street1)
        theftData.street2 = desCrypto.encrypt(street2)

        val parts = poleResponse.split(",")

        // Uses the last comma-separated part of the zone reply; split on an empty string returns
        // one empty part, so this never goes out of range.
        theftData.workCenter = desCrypto.encrypt(parts[parts.size - 1])
        theftBody.theftData = theftData
        theft.header = header
        theft.theftBody = theftBody
        apiClient.reportTheft(AppConstants.mainUrl, theft).enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                try {
                    AppUtils.hideLoader()
                    if (response.body() != null) {
                        var responseStr = response.body().toString()
                        responseStr = AppUtils.cleanResponse(responseStr)
                        responseStr = desCrypto.decrypt(responseStr)
                        val arr = JSONArray(responseStr)
                        val responseObj = arr.get(0) as JSONObject

                        val status = responseObj.getString("STATUS")
                        val msg = responseObj.getString("MESSAGE")
                        val resp = responseObj.getString("RESPONSE")
                        AppUtils.log("theftres", responseObj.toString())
                        // On success the daily count is raised: an empty count becomes 1, "0"
                        // after a reset becomes 1, "3" becomes 4.
                        if (status == "1") {
                            var count = 1

                            val stamp = sharedPref.getString("theft_count", "")
                            if (!stamp.isNullOrEmpty()) {
                                count = Integer.parseInt(stamp)
                                count++
                            }
                            sharedPref.putString("theft_count", count.toString())
                            val orderId = responseObj.getString("ORDERID")
                            // With a photo, closing the screen and showing the result message are
                            // left to uploadMeterReading; without one they happen here.
                            if (bs64str.isNotEmpty()) {
                                uploadMeterReading(orderId)
                            } else {
                                AppUtils.showMessage(resp, activity!!)
                                activity!!.onBackPressed()
                            }
                        } else {
                            AppUtils.showMessage(resp, activity!!)
                        }
                    }
                } catch (ex: Exception) {
                }
            }

            // Only a network failure shows this message; a reply with any status other than "1"
            // shows the server's RESPONSE text instead.
            override fun onFailure(call: Call<String?>, t: Throwable) {
                AppUtils.hideLoader()
                activity?.let { AppUtils.showMessage("Unable to submit complaint, please try again", it) }
            }
        })
    }
}
