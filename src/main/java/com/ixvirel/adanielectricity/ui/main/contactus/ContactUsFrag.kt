/*
 * Shows the contact-us screen: a map with a fixed set of service-centre markers, tap targets that
 * hand off to the dialer, email, browser, social and WhatsApp apps, a draggable issue-report
 * button and a logout flow. onCreateView inflates the layout and asks the embedded map fragment
 * for its map asynchronously, so markers are placed later in onMapReady from the list built by
 * buildServiceCenters. onViewCreated sets up the header and the other listeners and registers the
 * logout observer before any logout tap can happen. Logout takes two steps: logoutUser posts a
 * SOAP envelope to the view model, and observeLogoutResult decrypts the reply and ends the
 * session. Adding the helpdesk contact needs runtime contact permissions, and request code 100
 * ties requestContactPermission to onRequestPermissionsResult.
 */
package com.ixvirel.adanielectricity.ui.main.contactus

import android.Manifest
import android.app.AlertDialog
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.Contacts
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import app.core.common.data.feature.contactus.entity.ServiceCenter
import app.myaccount.directions.BaseFragment
import app.account.state.ProfileRequests
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.logoutenv.LogoutBody
import com.ixvirel.adanielectricity.api.main.envelopes.logoutenv.LogoutData
import com.ixvirel.adanielectricity.api.main.envelopes.logoutenv.LogoutEnvelope
import com.ixvirel.adanielectricity.ui.BaseActivity
import com.ixvirel.adanielectricity.ui.guest.SplashActivity
import com.ixvirel.adanielectricity.ui.guest.login.ReportAppIssueActivity
import com.ixvirel.adanielectricity.ui.main.HomeActivity
import com.ixvirel.adanielectricity.ui.main.WebViewActivity
import com.ixvirel.adanielectricity.ui.main.myaccount.NotificationActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.android.synthetic.main.contact_us_frag.*
import kotlinx.android.synthetic.main.contact_us_frag.view.*
import org.json.JSONArray
import org.json.JSONObject

/**
 * Besides the fragment lifecycle, the class acts as the map callback, which is why onCreateView
 * can pass this to getMapAsync.
 */
class ContactUsFrag : BaseFragment(), OnMapReadyCallback {
    /**
     * Injected store that gives the logout call its account values and gives onResume the
     * notification flag; it must be injected before onResume or logoutUser run.
     */
    @Inject
    lateinit var sharedPref: SharedPref
    private val payloadData = HashMap<String, String>()

    /**
     * Cipher helper used by openWebView to encrypt the URL extra, and passed to getEncrypted when
     * reading logout values.
     */
    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    /**
     * Cipher helper that decrypts the logout reply in observeLogoutResult, and is also passed to
     * getEncrypted.
     */
    @Inject
    lateinit var desCrypto: DesCrypto
    /**
     * Offset between the report button and the finger at ACTION_DOWN, kept so ACTION_UP can tell
     * whether that offset changed.
     */
    private var xInitCord = 0f
    private var yInitCord = 0f
    /**
     * Running offset between the button position and the raw touch point; ACTION_MOVE adds it to
     * the finger position so the button keeps the same relative spot under the finger.
     */
    private var xCoOrdinate = 0f
    private var yCoOrdinate = 0f
    /**
     * Wall-clock time of the last ACTION_DOWN, used for the 200 ms tap limit.
     */
    private var timeStart: Long = 0
    /**
     * Set only in onMapReady; reading it before the map is ready throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMap: GoogleMap

    // Fixed list of service centres shown as markers on the map (and listed by NearbyCustomerCareFrag)
    internal fun buildServiceCenters(): ArrayList<ServiceCenter> {
        // The list is new on each call, so every call builds and returns a separate copy of all 44
        // entries with ids "1" to "44". Ids and coordinates are stored as strings and are parsed
        // by onMapReady, so each must stay a valid integer or decimal. Every landmark is empty.
        val serviceCenterList: ArrayList<ServiceCenter> = ArrayList()
        // The list was just created and is empty, so this branch runs on every call.
        if (serviceCenterList.size <= 0) {
            var servicecenter: ServiceCenter = ServiceCenter()
            servicecenter.id = "1"
            servicecenter.region = "North"
            servicecenter.address = "Office 1, Example Road, Sample Town"
            servicecenter.latitude = "19.118806"
            servicecenter.longitude = "72.845194"
            servicecenter.landmark = ""
            servicecenter.city = "Andheri"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "2"
            servicecenter.region = "North"
            servicecenter.address = "Office 2, Example Road, Sample Town"
            servicecenter.latitude = "19.105694"
            servicecenter.longitude = "72.862778"
            servicecenter.landmark = ""
            servicecenter.city = "Andheri"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "3"
            servicecenter.region = "North"
            servicecenter.address = "Office 3, Example Road, Sample Town"
            servicecenter.latitude = "19.238222"
            servicecenter.longitude = "72.851306"
            servicecenter.landmark = ""
            servicecenter.city = "Borivali"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "4"
            servicecenter.region = "North"
            servicecenter.address = "Office 4, Example Road, Sample Town"
            servicecenter.latitude = "19.111028"
            servicecenter.longitude = "72.898472"
            servicecenter.landmark = ""
            servicecenter.city = "Chandivali"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "5"
            servicecenter.region = "North"
            servicecenter.address = "Office 5, Example Road, Sample Town"
            servicecenter.latitude = "19.070333"
            servicecenter.longitude = "72.900972"
            servicecenter.landmark = ""
            servicecenter.city = "Chembur"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "6"
            servicecenter.region = "North"
            servicecenter.address = "Office 6, Example Road, Sample Town"
            servicecenter.latitude = "19.045972"
            servicecenter.longitude = "72.910889"
            servicecenter.landmark = ""
            servicecenter.city = "Chembur"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "7"
            servicecenter.region = "North"
            servicecenter.address = "Office 7, Example Road, Sample Town"
            servicecenter.latitude = "19.154056"
            servicecenter.longitude = "72.789333"
            servicecenter.landmark = ""
            servicecenter.city = "Chinchavali"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "8"
            servicecenter.region = "North"
            servicecenter.address = "Office 8, Example Road, Sample Town"
            servicecenter.latitude = "19.054528"
            servicecenter.longitude = "72.882222"
            servicecenter.landmark = ""
            servicecenter.city = "ChunaBhatti"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "9"
            servicecenter.region = "North"
            servicecenter.address = "Office 9, Example Road, Sample Town"
            servicecenter.latitude = "19.246528"
            servicecenter.longitude = "72.862083"
            servicecenter.landmark = ""
            servicecenter.city = "Dahisar"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "10"
            servicecenter.region = "North"
            servicecenter.address = "Office 10, Example Road, Sample Town"
            servicecenter.latitude = "19.177361"
            servicecenter.longitude = "72.859472"
            servicecenter.landmark = ""
            servicecenter.city = "Dindoshi"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "11"
            servicecenter.region = "North"
            servicecenter.address = "Office 11, Example Road, Sample Town"
            servicecenter.latitude = "19.229417"
            servicecenter.longitude = "72.840972"
            servicecenter.landmark = ""
            servicecenter.city = "Don Bosco"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "12"
            servicecenter.region = "North"
            servicecenter.address = "Office 12, Example Road, Sample Town"
            // These coordinates match entry 7 exactly, so the two markers sit on the same point
            // and only one is visible at any zoom level.
            servicecenter.latitude = "19.154056"
            servicecenter.longitude = "72.789333"
            servicecenter.landmark = ""
            servicecenter.city = "Erangal"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "13"
            servicecenter.region = "North"
            servicecenter.address = "Office 13, Example Road, Sample Town"
            servicecenter.latitude = "19.083528"
            servicecenter.longitude = "72.906167"
            servicecenter.landmark = ""
            servicecenter.city = "Ghatkoper"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "14"
            servicecenter.region = "North"
            servicecenter.address = "Office 14, Example Road, Sample Town"
            servicecenter.latitude = "19.155250"
            servicecenter.longitude = "72.845611"
            servicecenter.landmark = ""
            servicecenter.city = "Goregaon"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "15"
            servicecenter.region = "North"
            servicecenter.address = "Office 15, Example Road, Sample Town"
            servicecenter.latitude = "19.109500"
            servicecenter.longitude = "72.836583"
            servicecenter.landmark = ""
            servicecenter.city = "Juhu"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "16"
            servicecenter.region = "North"
            servicecenter.address = "Office 16, Example Road, Sample Town"
            servicecenter.latitude = "19.082083"
            servicecenter.longitude = "72.844556"
            servicecenter.landmark = ""
            servicecenter.city = "Kalina"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "17"
            servicecenter.region = "North"
            servicecenter.address = "Office 17, Example Road, Sample Town"
            servicecenter.latitude = "19.205694"
            servicecenter.longitude = "72.866278"
            servicecenter.landmark = ""
            servicecenter.city = "Kandivali"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "18"
            servicecenter.region = "North"
            servicecenter.address = "Office 18, Example Road, Sample Town"
            servicecenter.latitude = "19.207917"
            servicecenter.longitude = "72.829250"
            servicecenter.landmark = ""
            servicecenter.city = "Kandivali"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "19"
            servicecenter.region = "North"
            servicecenter.address = "Office 19, Example Road, Sample Town"
            servicecenter.latitude = "19.202917"
            servicecenter.longitude = "72.849806"
            servicecenter.landmark = ""
            servicecenter.city = "Kandivali"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "20"
            servicecenter.region = "North"
            servicecenter.address = "Office 20, Example Road, Sample Town"
            servicecenter.latitude = "19.065389"
            servicecenter.longitude = "72.876889"
            servicecenter.landmark = ""
            servicecenter.city = "Kurla"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "21"
            servicecenter.region = "North"
            servicecenter.address = "Office 21, Example Road, Sample Town"
            servicecenter.latitude = "19.077083"
            servicecenter.longitude = "72.884750"
            servicecenter.landmark = ""
            servicecenter.city = "Kurla"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "22"
            servicecenter.region = "North"
            servicecenter.address = "Office 22, Example Road, Sample Town"
            servicecenter.latitude = "19.221611"
            servicecenter.longitude = "72.865806"
            servicecenter.landmark = ""
            servicecenter.city = "Magathane"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "23"
            servicecenter.region = "North"
            servicecenter.address = "Office 23, Example Road, Sample Town"
            servicecenter.latitude = "19.188111"
            servicecenter.longitude = "72.851472"
            servicecenter.landmark = ""
            servicecenter.city = "Malad"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "24"
            servicecenter.region = "North"
            servicecenter.address = "Office 24, Example Road, Sample Town"
            servicecenter.latitude = "19.299194"
            servicecenter.longitude = "72.854833"
            servicecenter.landmark = ""
            servicecenter.city = "MB Trade"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "25"
            servicecenter.region = "North"
            servicecenter.address = "Office 25, Example Road, Sample Town"
            servicecenter.latitude = "19.133194"
            servicecenter.longitude = "72.863528"
            servicecenter.landmark = ""
            servicecenter.city = "Meghwadi"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "26"
            servicecenter.region = "North"
            servicecenter.address = "Office 26, Example Road, Sample Town"
            servicecenter.latitude = "19.118583"
            servicecenter.longitude = "72.868139"
            servicecenter.landmark = ""
            servicecenter.city = "MIDC"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "27"
            servicecenter.region = "North"
            servicecenter.address = "Office 27, Example Road, Sample Town"
            servicecenter.latitude = "19.267361"
            servicecenter.longitude = "72.877722"
            servicecenter.landmark = ""
            servicecenter.city = "Mira Road"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "28"
            servicecenter.region = "North"
            servicecenter.address = "Office 28, Example Road, Sample Town"
            servicecenter.latitude = "19.061389"
            servicecenter.longitude = "72.851111"
            servicecenter.landmark = ""
            servicecenter.city = "RNA"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "29"
            servicecenter.region = "North"
            servicecenter.address = "Office 29, Example Road, Sample Town"
            servicecenter.latitude = "19.104528"
            servicecenter.longitude = "72.885833"
            servicecenter.landmark = ""
            servicecenter.city = "Sakinaka"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "30"
            servicecenter.region = "North"
            servicecenter.address = "Office 30, Example Road, Sample Town"
            servicecenter.latitude = "19.198583"
            servicecenter.longitude = "72.847833"
            servicecenter.landmark = ""
            servicecenter.city = "Sankar lane"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "31"
            servicecenter.region = "North"
            servicecenter.address = "Office 31, Example Road, Sample Town"
            servicecenter.latitude = "19.081250"
            servicecenter.longitude = "72.837222"
            servicecenter.landmark = ""
            servicecenter.city = "Santacruz"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "32"
            servicecenter.region = "North"
            servicecenter.address = "Office 32, Example Road, Sample Town"
            servicecenter.latitude = "19.081889"
            servicecenter.longitude = "72.844583"
            servicecenter.landmark = ""
            servicecenter.city = "Santacruz"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "33"
            servicecenter.region = "North"
            servicecenter.address = "Office 33, Example Road, Sample Town"
            servicecenter.latitude = "19.065722"
            servicecenter.longitude = "72.898000"
            servicecenter.landmark = ""
            servicecenter.city = "Tilak Nagar"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "34"
            servicecenter.region = "North"
            servicecenter.address = "Office 34, Example Road, Sample Town"
            servicecenter.latitude = "19.135722"
            servicecenter.longitude = "72.824361"
            servicecenter.landmark = ""
            servicecenter.city = "Versova"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "35"
            servicecenter.region = "North"
            servicecenter.address = "Office 35, Example Road, Sample Town"
            servicecenter.latitude = "19.092167"
            servicecenter.longitude = "72.912472"
            servicecenter.landmark = ""
            servicecenter.city = "Vikhroli"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "36"
            servicecenter.region = "North"
            servicecenter.address = "Office 36, Example Road, Sample Town"
            servicecenter.latitude = "19.117750"
            servicecenter.longitude = "72.934361"
            servicecenter.landmark = ""
            servicecenter.city = "Vikhroli"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "37"
            // Entries up to id 36 all have region North; from here on the regions vary, but the
            // marker colour in onMapReady depends only on the id, not on the region.
            servicecenter.region = "Center"
            servicecenter.address = "Office 37, Example Road, Sample Town"
            servicecenter.latitude = "19.177030"
            servicecenter.longitude = "72.858890"
            servicecenter.landmark = ""
            servicecenter.city = "Vikhroli"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "38"
            servicecenter.region = "East"
            servicecenter.address = "Office 38, Example Road, Sample Town"
            servicecenter.latitude = "19.067670"
            servicecenter.longitude = "72.907320"
            servicecenter.landmark = ""
            servicecenter.city = "Vikhroli"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "39"
            servicecenter.region = "East"
            servicecenter.address = "Office 39, Example Road, Sample Town"
            servicecenter.latitude = "19.10455528"
            servicecenter.longitude = "72.8859997"
            servicecenter.landmark = ""
            servicecenter.city = "Vikhroli"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "40"
            // Example of that split: ids 40 and 41 are North like ids 1 to 36, yet they are above
            // 36, so they get the blue marker.
            servicecenter.region = "North"
            servicecenter.address = "Office 40, Example Road, Sample Town"
            servicecenter.latitude = "19.19860556"
            // This point differs from entry 30 only in the fourth decimal place or beyond, so the
            // two markers overlap on the map.
            servicecenter.longitude = "72.84780944"
            servicecenter.landmark = ""
            servicecenter.city = "Vikhroli"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "41"
            servicecenter.region = "North"
            servicecenter.address = "Office 41, Example Road, Sample Town"
            servicecenter.latitude = "19.298674"
            servicecenter.longitude = "72.855125"
            servicecenter.landmark = ""
            servicecenter.city = "Vikhroli"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "42"
            servicecenter.region = "South"
            servicecenter.address = "Office 42, Example Road, Sample Town"
            servicecenter.latitude = "19.060936"
            servicecenter.longitude = "72.85105"
            servicecenter.landmark = ""
            servicecenter.city = "Vikhroli"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "43"
            servicecenter.region = "South Central"
            servicecenter.address = "Office 43, Example Road, Sample Town"
            servicecenter.latitude = "19.1185"
            servicecenter.longitude = "72.8681"
            servicecenter.landmark = ""
            servicecenter.city = "Vikhroli"
            serviceCenterList.add(servicecenter)

            servicecenter = ServiceCenter()
            servicecenter.id = "44"
            servicecenter.region = "South Central"
            servicecenter.address = "Office 44, Example Road, Sample Town"
            servicecenter.latitude = "19.1188"
            servicecenter.longitude = "72.8453"
            servicecenter.landmark = ""
            servicecenter.city = "Vikhroli"
            serviceCenterList.add(servicecenter)
        }
        return serviceCenterList
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with attachToRoot false leaves attaching to the fragment framework, which adds
        // the returned view itself.
        val view = inflater.inflate(R.layout.contact_us_frag, container, false)
        // The map fragment is looked up in the child manager by its layout id. With the safe call,
        // a missing or differently typed fragment means no map callback and no markers, and no
        // error is raised.
        val mapFragment: SupportMapFragment? = childFragmentManager.findFragmentById(R.id.frg) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        // The navigation runs first. The analytics event is logged only when the host is
        // HomeActivity, a condition repeated in each listener below.
        view.txt_search_view.setOnClickListener {
            findNavController().navigate(R.id.action_nearby_cuscare)
            if (requireActivity() is HomeActivity) {
                val bundle = Bundle()
                bundle.putString("action", "clicked")
                (requireActivity() as HomeActivity).firebaseAnalytics.logEvent("seach_nearby_customer_care", bundle)
            }
        }

        view.crd_fb.setOnClickListener {
            try {
                // getPackageInfo throws NameNotFoundException when the Facebook app is not
                // installed, which sends control to the catch block and the web page. The app link
                // is tried only when the package exists.
                requireContext().packageManager.getPackageInfo("com.facebook.katana", 0)
                requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000001")))
                if (requireActivity() is HomeActivity) {
                    val bundle = Bundle()
                    bundle.putString("action", "clicked")
                    (requireActivity() as HomeActivity).firebaseAnalytics.logEvent("connect_facebook", bundle)
                }
            } catch (e: Exception) {
                // Reached when the app is missing, or when the app link cannot be resolved, in
                // which case the public page opens in a browser instead.
                startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.facebook.com/ExamplePowerCompany/")))
            }
        }

        view.crd_twitter.setOnClickListener {
            try {
                // The analytics event is logged only after startActivity returns without throwing.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExamplePowerCo")))
                if (requireActivity() is HomeActivity) {
                    val bundle = Bundle()
                    bundle.putString("action", "clicked")
                    (requireActivity() as HomeActivity).firebaseAnalytics.logEvent("connect_twitter", bundle)
                }
            } catch (e: Exception) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExamplePowerCo")))
            }
        }

        view.crd_linkedin.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com/company/example-power-company/")))
                if (requireActivity() is HomeActivity) {
                    val bundle = Bundle()
                    bundle.putString("action", "clicked")
                    (requireActivity() as HomeActivity).firebaseAnalytics.logEvent("connect_linkedin", bundle)
                }
            } catch (e: Exception) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com/company/example-power-company/")))
            }
        }

        view.crd_insta.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/examplepowercompany/")))
                if (requireActivity() is HomeActivity) {
                    val bundle = Bundle()
                    bundle.putString("action", "clicked")
                    (requireActivity() as HomeActivity).firebaseAnalytics.logEvent("connect_instagram", bundle)
                }
            } catch (e: Exception) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/examplepowercompany/")))
            }
        }

        view.crd_youtube.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/ExamplePowerCompany")))
                if (requireActivity() is HomeActivity) {
                    val bundle = Bundle()
                    bundle.putString("action", "clicked")
                    (requireActivity() as HomeActivity).firebaseAnalytics.logEvent("connect_youtube", bundle)
                }
            } catch (e: Exception) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/ExamplePowerCompany")))
            }
        }

        // Sets placeholder text on the WhatsApp row; it is only a hint and is not read by any
        // click handler.
        view.txt_whatsapp.setHint("is 1 2 3 4 5 6 7 8 9 0")
        return view
    }

    /**
     * Handles the result of the request made in requestContactPermission with code 100. Results
     * for other codes are passed on to the superclass only.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            try {
                // Checks only the first entry. requestContactPermission puts WRITE_CONTACTS first,
                // so this is the write permission. When the request is cancelled the arrays are
                // empty, the index throws, and the empty catch ignores it, so nothing is inserted.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0] == Manifest.permission.WRITE_CONTACTS) {
                    insertWhatsappContact()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Returns true only when both read and write contact permissions are already granted.
     * Otherwise it starts a request and returns false, and any contact insert then happens later
     * in onRequestPermissionsResult, not in the caller.
     */
    private fun hasContactPermissions(): Boolean {
        var result = true
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(),
                    Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            return result
        } else {
            result = false
            // If write is granted but read is not, requestContactPermission asks for nothing. This
            // call then returns false and no insert happens until read is granted some other way.
            requestContactPermission()
        }
        return result
    }

    /**
     * Writes the helpdesk number through the legacy People provider in two inserts. The first
     * insert creates the person row, and its returned Uri is the parent for the phone row added
     * second.
     */
    private fun insertWhatsappContact() {
        try {
            val values = ContentValues()
            values.put(Contacts.People.NUMBER, "+911234567890")
            values.put(Contacts.People.Phones.TYPE, Contacts.People.TYPE_CUSTOM)
            values.put(Contacts.People.LABEL, "Helpdesk Whatsapp")
            values.put(Contacts.People.NAME, "Helpdesk Whatsapp")
            val phoneUri = requireContext().contentResolver.insert(Contacts.People.CONTENT_URI, values)
            // If the first insert returned null, withAppendedPath throws here. The empty catch
            // swallows it, and the analytics event below is then skipped.
            val phoneContactUri = Uri.withAppendedPath(phoneUri, Contacts.People.Phones.CONTENT_DIRECTORY)
            values.clear()
            values.put(Contacts.People.Phones.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
            values.put(Contacts.People.Phones.NUMBER, "+911234567890")
            // Every successful call adds another contact; nothing checks for an existing entry, so
            // repeated taps create duplicates.
            requireContext().contentResolver.insert(phoneContactUri, values)
            if (requireActivity() is BaseActivity) {
                val bundle = Bundle()
                bundle.putString("action", "clicked")
                (requireActivity() as BaseActivity).firebaseAnalytics.logEvent("whatsapp_helpdesk", bundle)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Asks for both permissions together, but only when write is missing. The answer comes
     * asynchronously to onRequestPermissionsResult under code 100.
     */
    private fun requestContactPermission() {
        val permissions = arrayOf(Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS)
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permissions, 100)
        }
    }

    /**
     * Refreshes the notification badge each time the screen returns to the foreground. Failures,
     * for example a missing badge view, are caught and ignored, which also skips the screen-name
     * analytics call.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (sharedPref != null) {
                // The badge shows only "0" or "1": an empty or absent stored count gives "0", and
                // any other stored value, whatever its number, gives "1".
                if (sharedPref.getString("notification_count", "").isNullOrEmpty()) {
                    txt_notify_cnt.text = "0"
                } else {
                    txt_notify_cnt.text = "1"
                }
            }

            if (requireActivity() is BaseActivity)
                (requireActivity() as BaseActivity).firebaseAnalytics.setCurrentScreen(requireActivity(), "Contact Us", toString())

        } catch (e: Exception) {
        }
    }

    /**
     * Runs after onCreateView, so the synthetic view references used below resolve against the
     * inflated layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        head_logo.visibility = View.GONE
        txt_header.visibility = View.VISIBLE
        txt_header.text = getString(R.string.contact_us)
        back.visibility = View.VISIBLE
        back.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.back))
        back.setOnClickListener {
            // Back navigates with an explicit action to home instead of popping the back stack.
            // Here the analytics check uses context, not requireActivity, so it does not throw
            // when the fragment is detached.
            findNavController().navigate(R.id.action_contact_us_to_home)
            if (context is BaseActivity) {
                val bundle = Bundle()
                bundle.putString("action", "clicked")
                (context as BaseActivity).firebaseAnalytics.logEvent("back_button_click", bundle)
            }
        }

        escalation_matrix.setOnClickListener {
            val intent = Intent(requireActivity(), MatrixClassActivity::class.java)
            startActivity(intent)
        }

        notify_img.setOnClickListener {
            val intent = Intent(requireActivity(), NotificationActivity::class.java)
            startActivity(intent)
            if (requireActivity() is HomeActivity) {
                val bundle = Bundle()
                bundle.putString("action", "clicked")
                (requireActivity() as HomeActivity).firebaseAnalytics.logEvent("notification", bundle)
            }
        }

        // ACTION_DIAL only fills in the number in the dialer and waits for the user to place the
        // call, so no call permission is needed.
        txt_toll_free.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:12345")
            startActivity(intent)
            if (requireActivity() is BaseActivity) {
                val bundle = Bundle()
                bundle.putString("action", "clicked")
                (requireActivity() as BaseActivity).firebaseAnalytics.logEvent("call_toll_free_helpdesk", bundle)
            }
        }

        txt_email.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:12345")
            startActivity(intent)
            if (requireActivity() is BaseActivity) {
                val bundle = Bundle()
                bundle.putString("action", "clicked")
                (requireActivity() as BaseActivity).firebaseAnalytics.logEvent("email_helpdesk", bundle)
            }
        }

        // The contact insert and the WhatsApp launch are independent. When permission is still
        // missing, the chat opens at once and the contact is added later, only if the permission
        // dialog grants write access.
        txt_num.setOnClickListener {
            if (hasContactPermissions()) {
                insertWhatsappContact()
            }
            try {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.component = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
                // The chat is addressed by a jid made of the digits plus the WhatsApp user domain.
                // stripSeparators removes separators such as spaces or dashes, and leaves these
                // digits as they are.
                intent.putExtra("jid", PhoneNumberUtils.stripSeparators("911234567890") + "@s.whatsapp.net")
                startActivity(intent)
            } catch (e: Exception) {
                AppUtils.showToast("WhatsApp is not installed on your device", requireActivity())
            }
        }

        txt_address.setOnClickListener {
            try {
                // Uses the text shown in the address view as the mail recipient. SENDTO with a
                // mailto Uri limits the choice to email apps, and having none ends in the toast.
                startActivity(Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:" + txt_address.text + "")))
            } catch (anfe: Exception) {
                Toast.makeText(context, "There is no email client installed.", Toast.LENGTH_SHORT).show()
            }
        }

        txt_vcc_link.setOnClickListener {
            try {
                // The target URL comes from a string resource, and it is opened directly in a
                // browser rather than through openWebView.
                val callIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.vcc_link)))
                startActivity(callIntent)
            } catch (e: Exception) {

                Toast.makeText(requireContext(), "No application can handle this request. Please install a Web browser", Toast.LENGTH_LONG).show()
                AppUtils.log("Exception", "" + e.message)
            }
        }

        view.logout.setOnClickListener {
            // The dialog cannot be cancelled, so the back key or an outside tap does not close it;
            // only Yes, which starts logoutUser, or Cancel dismisses it.
            val builder = AlertDialog.Builder(requireActivity())
            builder.setTitle(R.string.logout_app)
            builder.setMessage(R.string.sure_logout_app)
            builder.setIcon(android.R.drawable.ic_dialog_alert)
            builder.setPositiveButton("Yes", DialogInterface.OnClickListener { dialogInterface, i ->
                logoutUser()
            })
            builder.setNeutralButton("Cancel", DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            })
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCancelable(false)
            alertDialog.show()
        }

        // Drag the report button around; a short tap without movement opens the issue report
        fab_report_issue.setOnTouchListener { view1, event ->
            when (event.actionMasked) {
                // Stores the offset between the button and the finger, both as the running drag
                // offset and as the starting reference, and starts the tap timer.
                MotionEvent.ACTION_DOWN -> {
                    xCoOrdinate = view1.x - event.rawX
                    yCoOrdinate = view1.y - event.rawY
                    timeStart = System.currentTimeMillis()
                    xInitCord = xCoOrdinate
                    yInitCord = yCoOrdinate
                }
                MotionEvent.ACTION_MOVE ->
                   view1.animate().x(event.rawX + xCoOrdinate).y(event.rawY + yCoOrdinate).setDuration(0).start()
                MotionEvent.ACTION_UP -> {
                    // Measures how much the button-to-finger offset changed since the press.
                    // Example: button x 280 and finger 300 store -20; releasing in the same place
                    // gives 280 - 300 + 20 = 0, which is under 5.
                    val xDiffForClick = view1.x - event.rawX - xInitCord
                    val yDiffForClick = view1.y - event.rawY - yInitCord
                    // A tap needs both axis changes under 5 pixels and a release within 200 ms of
                    // the press; otherwise the gesture counts only as a drag.
                    if (abs(xDiffForClick) < 5 && abs(yDiffForClick) < 5 && System.currentTimeMillis() - timeStart < 200) {
                        val intent = Intent(requireActivity(), ReportAppIssueActivity::class.java)
                        startActivity(intent)
                    }
                }
                else -> return@setOnTouchListener false
            }
            true
        }

        // Registered here, before any logout tap, so the reply that logoutUser triggers has an
        // observer tied to the view's lifecycle.
        observeLogoutResult()
    }

    /**
     * Builds the request and returns right away. The loader shown here is hidden only in
     * observeLogoutResult when the view model reports a result.
     */
    private fun logoutUser() {
        AppUtils.showLoader(requireActivity())
        val logoutEnvelope = LogoutEnvelope()

        val logoutBody = LogoutBody()
        val logoutData = LogoutData()
        val headerContent = SoapHeaderContent()
        // The header password is derived from the header content object itself, so that object has
        // to exist before this call.
        headerContent.password = AppUtils.buildPassword(headerContent)
        val header = LogoutEnvelope.Header()
        header.headerContent = headerContent
        // Each value is read through getEncrypted with both cipher helpers.
        logoutData.caNumber = sharedPref.getEncrypted(desCryptoMob, desCrypto, "account_number_ca")
        logoutData.meterNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "meter_number")
        logoutData.mobileNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num")
        logoutData.token = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        logoutBody.logoutData = logoutData

        logoutEnvelope.header = header
        logoutEnvelope.body = logoutBody


        // Hands the envelope to the view model as a logout request; the reply comes back through
        // dataState.
        viewModel.setStateEvent(
                ProfileRequests.LogoutRequest(
                        envelope = logoutEnvelope
                )
        )
    }

    /**
     * Decodes the server's reply to logoutUser and ends the session when it reports success.
     */
    private fun observeLogoutResult() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // late reply is not delivered to a torn-down view.
        viewModel.dataState.observe(viewLifecycleOwner, Observer {
            it?.dataState?.let {
                // Only proceeds when contentIfNotHandled yields a value.
                it.rawData?.contentIfNotHandled?.let {
                    val billRequest = it.billRequest
                    val data = billRequest.payload

                    // The loader is hidden for any delivered result, before the type is checked,
                    // so replies of other types also dismiss it.
                    AppUtils.hideLoader()
                    if (billRequest.type == "logout") {
                        // The payload is cleaned, decrypted and parsed as a JSON array whose first
                        // element must be an object; for example, a decrypted text like
                        // [{"STATUS":"1","MESSAGE":"..."}] passes. Bad JSON or a missing key
                        // throws a JSONException, which is not caught here.
                        val decryptedData = JSONArray(desCrypto.decrypt(AppUtils.cleanResponse(data))).get(0) as JSONObject
                        val status = decryptedData.getString("STATUS")
                        val message = decryptedData.getString("MESSAGE")

                        // Only the string "1" counts as success. Any other status leaves the user
                        // signed in, and only the server message is shown.
                        if (status == "1") {
                            sharedPref.putBoolean("rem_password", false)
                            // Besides clearing the remembered password in the injected store, a
                            // logout marker is written to a separate private preferences file.
                            // apply writes it asynchronously.
                            val editor = activity!!.getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE).edit()
                            editor.putString("logout", "yes")
                            editor.apply()
                            val intent = Intent(context, SplashActivity::class.java)
                            // CLEAR_TOP plus finishing this activity returns the user to the
                            // splash screen rather than to this signed-in screen.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                            requireActivity().finish()
                        }
                        // Shown for both outcomes, so the user sees the server's message whether
                        // or not logout succeeded.
                        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
                    }
                }


                it.rawResponse?.content?.message?.let { text ->
                    if (text == "Done checking for previously authenticated user.") {
                    }
                }
            }
        })

    }

    /**
     * Builds a marker bitmap as large as the drawable, then draws the drawable twice: once at the
     * origin and once shifted 60 pixels right and 20 down. Example: for a 100 by 120 drawable, the
     * shifted copy covers 60 to 160 by 20 to 140, so only its top-left 40 by 100 area lands inside
     * the bitmap. A drawable with no intrinsic size reports -1, and createBitmap then throws.
     */
    fun createMarkerIcon(@DrawableRes vectorDrawableResourceId: Int): BitmapDescriptor {
        // below line is use to generate a drawable.
        val drawable = ContextCompat.getDrawable(requireContext(), vectorDrawableResourceId)

        // below line is use to set bounds to our drawable.
        drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        // below line is use to generate a drawable.
        val mapLottieDrawable = requireContext().getDrawable(vectorDrawableResourceId)

        // below line is use to set bounds to our vector drawable.
        mapLottieDrawable!!.setBounds(
                60,
                20,
                mapLottieDrawable.intrinsicWidth + 60,
                mapLottieDrawable.intrinsicHeight + 20
        )
        // below line is use to create a bitmap for our
        // drawable which we have added.
        val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
        )

        // below line is use to add bitmap in our canvas.
        val canvas = Canvas(bitmap)

        // below line is use to draw our
        // vector drawable in canvas.
        drawable.draw(canvas)
        // Drawn after the first copy, so where the two overlap the shifted copy is on top.
        mapLottieDrawable.draw(canvas)
        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Called once the map fragment has its map. It adds one marker per service centre, with the
     * address as the marker title.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        for (serviceCenter in buildServiceCenters()) {

            var markerOptions: MarkerOptions
            val officelocation = LatLng(serviceCenter.latitude.toDouble(),
                    serviceCenter.longitude.toDouble())
            markerOptions = MarkerOptions().position(officelocation).title(serviceCenter.address)

            // Centres with an id up to 36 get a red marker, the rest a blue one
            var ic: Int
            // The id must parse as an integer, or toInt throws. Example: id "36" gets red and "37"
            // gets blue, so ids 1 to 36 are red and 37 to 44 are blue.
            if (serviceCenter.id.toInt() <= 36) {
                ic = R.drawable.ic_marker_red
            } else {
                ic = R.drawable.ic_marker_blue
            }
            // The marker uses the plain resource image, not the composite from createMarkerIcon.
            mMap.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromResource(ic)))

            val yourLocation = CameraUpdateFactory.newLatLng(officelocation)
            // The camera is moved to every centre in turn, so it ends on the last one in the list,
            // id 44, and the zoom to level 10 is animated from there.
            mMap.moveCamera(yourLocation)
            mMap.animateCamera(CameraUpdateFactory.zoomTo(10F))
        }
    }


    @Throws(UnsupportedEncodingException::class, InvalidAlgorithmParameterException::class,
            InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    /**
     * The URL is encrypted with the mobile cipher before it goes into the intent extra, so the
     * receiving screen gets only the encrypted form. The listed exceptions come from that encrypt
     * call and are declared for Java callers. If the fragment is detached, context is null and
     * nothing is started.
     */
    fun openWebView(url: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", desCryptoMob.encrypt(url))
        intent.putExtra("title", getString(R.string.vcc_title))
        intent.putExtra("module", "contactUS")
        context?.startActivity(intent)
    }

    companion object {
        /**
         * Returns a new fragment with no arguments bundle; all the screen's data comes from
         * injection and from the fixed values in this class.
         */
        fun getInstance(): ContactUsFrag {
            return ContactUsFrag()
        }
    }
}
