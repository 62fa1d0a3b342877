/*
 * Lets the user pick a street-light location on a map and resolves it to a pole address for the
 * complaint form. onViewCreated wires the buttons and asks the embedded SupportMapFragment for its
 * map. Once the map is ready, every camera stop stores the target in savedLat/savedLong and
 * reverse-geocodes it on a background thread for display. Save sends those coordinates in a GIS
 * SOAP envelope. A non-empty reply is written, with the coordinates, into the activity's
 * fragment1, and this fragment then pops itself. The saved strings are the state shared by the
 * camera listener, the geocoder callback and the Save button.
 */
package com.ixvirel.adanielectricity.ui.main.complaints

import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.SoapHeaderContent
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.GetGisBody
import com.ixvirel.adanielectricity.api.main.envelopes.GetGisData
import com.ixvirel.adanielectricity.api.main.envelopes.GetGisEnvelope
import dagger.android.support.AndroidSupportInjection
import f.a.a.f.gis.GisService
import javax.inject.Inject
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/**
 * Map picker of the street-light complaint: the point under the camera is looked up in GIS, and
 * the pole found there goes back to the form (StreetLightComplaintActivity.fragment1).
 */
class StreetComplaintMapFrag : Fragment(), OnMapReadyCallback {

    @Inject
    lateinit var desCrypto: DesCrypto

    /** Empty until the camera has settled once. */
    private var savedLat = ""
    /**
     * Set in the same step as savedLat, so the two are either both empty or both filled.
     */
    private var savedLong = ""

    /**
     * Injection before super.onAttach, so desCrypto is ready before any request is built.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.street_complaint_map_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.txt_header).text = getString(R.string.street_light_location)
        view.findViewById<View>(R.id.back).setOnClickListener { parentFragmentManager.popBackStack() }
        view.findViewById<View>(R.id.btn_save).setOnClickListener {
            // Save uses the last settled camera target, not the address text, which may still be
            // loading or blank.
            if (savedLat.isNotEmpty() && savedLong.isNotEmpty()) sendGisRequest(savedLat, savedLong)
            else AppUtils.showToast(getString(R.string.wait_for_address), requireContext())
        }
        // When no SupportMapFragment is found under map_frag, the ?. skips getMapAsync and the map
        // never reports ready.
        refresh()
    }

    /** Asks the map (again) to report when it is ready. */
    fun refresh() {
        (childFragmentManager.findFragmentById(R.id.map_frag) as? SupportMapFragment)?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Only camera stops are handled, so dragging does not geocode on every frame. Calling
        // refresh again sets a new idle listener that replaces the old one.
        googleMap.setOnCameraIdleListener { pickLocation(googleMap.cameraPosition.target) }
    }

    /** The point under the camera becomes the picked location; its street address is shown. */
    fun pickLocation(target: LatLng) {
        // The coordinates are stored before the lookup, so Save works even while geocoding is slow
        // or after it fails.
        savedLat = target.latitude.toString()
        savedLong = target.longitude.toString()
        // The application context is taken here on the main thread, so the background thread never
        // calls requireContext on a fragment that may have detached.
        val appContext = requireContext().applicationContext
        Thread {
            val address = try {
                // The Geocoder call blocks, hence the separate Thread. It asks for at most one
                // result, and a null list, an empty list or any exception yields an empty address.
                Geocoder(appContext).getFromLocation(target.latitude, target.longitude, 1)
                    ?.firstOrNull()?.getAddressLine(0).orEmpty()
            } catch (e: Exception) {
                ""
            }
            Handler(Looper.getMainLooper()).post {
                // Stale results are dropped. If the camera stopped at 23.0 and then at 23.1, the
                // saved value is "23.1", so a late answer for 23.0 no longer matches and is
                // ignored. A destroyed view also drops the result.
                if (view == null || savedLat != target.latitude.toString() ||
                    savedLong != target.longitude.toString()) return@post
                requireView().findViewById<TextView>(R.id.txt_address).text = address
            }
        }.start()
    }

    private fun sendGisRequest(lat: String, long: String) {
        // Each Save builds a new Retrofit, set up like complaintService but creating GisService.
        // Its callbacks arrive on the main looper.
        val service = Retrofit.Builder()
            .baseUrl(AppConstants.serverUrl())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(SimpleXmlConverterFactory.createNonStrict(Persister(AnnotationStrategy())))
            .build()
            .create(GisService::class.java)
        val data = GetGisData()
        // Coordinates go as plain Double.toString text, unlike the encrypted account fields of the
        // other requests.
        data.latcoordinates = lat
        data.longcoordinates = long
        val body = GetGisBody()
        body.getGisData = data
        val header = GetGisEnvelope.Header()
        header.headerContent = SoapHeaderContent()
        val envelope = GetGisEnvelope()
        envelope.header = header
        envelope.body = body
        AppUtils.showLoader(requireActivity())
        service.getGisDetails(envelope).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                AppUtils.hideLoader()
                if (!isAdded) return
                // The cleaned reply body itself becomes the pole address, with no decryption or
                // JSON parsing. A blank reply counts as no pole found.
                val address = AppUtils.cleanResponse(response.body().orEmpty()).trim()
                if (address.isEmpty()) {
                    AppUtils.showToast(getString(R.string.no_pole), requireContext())
                    return
                }
                // The cast needs StreetLightComplaintActivity as host; any other host throws
                // ClassCastException. The form fields are written before popBackStack, so the form
                // already holds them when it shows again.
                val form = (requireActivity() as StreetLightComplaintActivity).fragment1
                form.poleAddress = address
                form.latitude = lat
                form.longitude = long
                parentFragmentManager.popBackStack()
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                AppUtils.hideLoader()
                // The connection-error toast is shown only while the fragment is added, since
                // getString and requireContext need an attached fragment.
                if (isAdded) AppUtils.showToast(getString(R.string.conn_error), requireContext())
            }
        })
    }
}
