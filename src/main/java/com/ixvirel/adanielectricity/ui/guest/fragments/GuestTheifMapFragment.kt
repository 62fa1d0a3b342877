/*
 * Lets a guest pick where a theft happened on a Google map and passes the chosen point on through
 * the shared MapStore. The map centre is the selection: each camera stop records its latitude and
 * longitude as strings and turns them into an address on a background thread for the address
 * label. Place search, the last known device location and fused location updates only move the
 * camera. Saving needs a recorded centre, replaces the store's theft list with mapModel, then
 * leaves by finishing ReportTheftActivity with a result or by going back, depending on the
 * decrypted auth value. All permission requests use request code 1.
 */
package com.ixvirel.adanielectricity.ui.guest.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.guest.reporttheft.ReportTheftActivity
import com.ixvirel.adanielectricity.ui.main.HomeActivity
import com.ixvirel.adanielectricity.ui.main.customsearch.GPSTracker
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.MapStore
import app.bottomnav.SharedPref
import app.di.fragment.BaseFragment
import app.meter.GisZoneItem
import kotlinx.android.synthetic.main.guest_theif_map.*
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class GuestTheifMapFragment : BaseFragment(), OnMapReadyCallback {
    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var desCrypto: DesCrypto

    /**
     * Assigned only in onMapReady, so any code that touches it before the map arrives throws.
     */
    private lateinit var mGoogleMap: GoogleMap
    /**
     * Must be built by initCameraIdleListener in onViewCreated before onMapReady reads it.
     */
    private lateinit var onCameraIdleListener: OnCameraIdleListener

    private var latitudeLabel: String? = null
    private var longitudeLabel: String? = null

    private var locationManager: LocationManager? = null
    /**
     * Stays 0.0 until fetchCurrentLocation succeeds; onMapReady's timer reads 0.0 as "no location
     * yet".
     */
    private var latitude = 0.0
    private var longitude = 0.0

    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    private var mLocationRequest: LocationRequest? = null
    /**
     * 10 × 1000 = 10,000 ms between fused location updates.
     */
    private val updateInterval = (10 * 1000).toLong() /* 10 secs */
    private val fastestInterval: Long = 2000 /* 2 sec */
    private var lastLocation: Location? = null
    /**
     * Shared result object: back and save mark it submitted, and save adds it to MapStore.
     */
    var mapModel = GisZoneItem()
    var state = ""

    /**
     * Empty until the first camera stop; save is refused while either value is empty.
     */
    private var savedLat = ""
    private var savedLong = ""
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 matches both the dialog's request and requestLocationPermission. Only the first
        // permission's name is checked, not its grant result.
        if (requestCode == 1 && permissions.isNotEmpty()) {
            if (permissions.get(0).equals("android.permission.ACCESS_FINE_LOCATION")) {
                // Registers updates only if permission is now granted; otherwise
                // hasLocationPermission asks again.
                requestLocationUpdates();
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView = inflater.inflate(R.layout.guest_theif_map, container, false)

        // The map callback arrives later on the main thread and lands in onMapReady.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_frag) as SupportMapFragment?
        mapFragment?.getMapAsync(this)

        // When permission is missing, hasLocationPermission has already started a system request,
        // and this dialog sits on top of it.
        if (!hasLocationPermission()) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Location Permission")
                .setMessage("If you want to access current location you need to add Location Permission Enable")
                .setCancelable(false)
                .setPositiveButton("Ok") { dialogInterface: DialogInterface?, i: Int ->
                    if (ContextCompat.checkSelfPermission(
                            context!!,
                            "android.permission.ACCESS_FINE_LOCATION"
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Casting context to Activity assumes the fragment's host is an Activity.
                        ActivityCompat.requestPermissions(
                            context as Activity, arrayOf(
                                "android.permission.ACCESS_FINE_LOCATION"
                            ), 1
                        )
                    }
                }
                .setNegativeButton("Cancel") { dialogInterface: DialogInterface, i: Int ->
                    dialogInterface.dismiss()
                }.create()
                .show()
        }

        return rootView
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        head_logo.visibility = View.GONE
        head_text.visibility = View.VISIBLE
        head_text.text = getString(R.string.report_theft)

        // The stored auth value is read once here, and both buttons compare its decrypted form.
        val sharedPreferences =
            activity!!.getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE)
        val auth = sharedPreferences.getString("auth", "")

        back.setOnClickListener {
            // Leaving without saving still marks the model submitted but with a blank address, and
            // does not add it to MapStore.
            mapModel.submitted = true
            mapModel.address = ""
            if (desCrypto.decrypt(auth) == "yes") {
                (activity as ReportTheftActivity).finishWithResult(true)
            } else {
                activity!!.onBackPressed()
            }
        }

        btn_save.setOnClickListener {
            // Both strings are set together in onCameraIdle, so they are empty only before the
            // first camera stop.
            if (savedLat.isNotEmpty() && savedLong.isNotEmpty()) {

                // Clearing first keeps the store's theft list to this single entry after the add.
                if (MapStore.getInstance()!!.theftmapList.size > 0)
                    MapStore.getInstance()!!.theftmapList.clear()

                mapModel.submitted = true
                mapModel.latitude = savedLat
                mapModel.longitude = savedLong
                // The label may still show an earlier address if the lookup for the latest stop
                // has not returned.
                mapModel.address = txt_address.text.toString()
                MapStore.getInstance()!!.addTheftMap(mapModel)
                if (desCrypto.decrypt(auth) == "yes") {

                    (activity as ReportTheftActivity).finishWithResult(true)

                } else {
                    activity!!.onBackPressed()

                }
                // Runs after the finish or back call above has been requested, so the event is
                // logged on the way out, and only when the host is HomeActivity.
                if (activity is HomeActivity) {

                    var bundle = bundleOf("action" to "clicked")
                    (activity as HomeActivity).firebaseAnalytics.logEvent(
                        "select_location_street_light_complaint",
                        bundle
                    )
                }
            } else {
                AppUtils.showMessage(
                    "Please wait till map retrieve address",
                    activity!!
                )
            }
        }

        // The location request must exist before requestLocationUpdates passes mLocationRequest to
        // the client.
        createLocationRequest()
        initCameraIdleListener()

        // Initialize the SDK
        if (!Places.isInitialized()) {
            // Initialized once per process; later fragment instances skip this.
            Places.initialize(activity!!, AppConstants.getGoogleMapKeys())
        }

        // The cast and the restyling below need the autocomplete fragment and its view to be
        // present by this point.
        val autocompleteFragment = childFragmentManager.findFragmentById(R.id.place_autocomplete_fragment) as AutocompleteSupportFragment
        autocompleteFragment.setHint(getString(R.string.search_location))

        (autocompleteFragment.view?.findViewById<View>(R.id.places_autocomplete_search_input) as EditText).textSize = 14f // Set the text size as needed
        (autocompleteFragment.view?.findViewById<View>(R.id.places_autocomplete_search_input) as EditText).setTextColor(
            ContextCompat.getColor(
                activity!!,
                R.color.Edittext_label
            )
        ) // Set the text color as needed

        // LAT_LNG has to be requested, or place.latLng is null in onPlaceSelected.
        autocompleteFragment.setPlaceFields(listOf(Place.Field.ID,Place.Field.NAME, Place.Field.LAT_LNG))

// Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                // Clears earlier markers. The camera moves below end in a camera stop, so the idle
                // listener then looks up the address for the new centre.
                mGoogleMap.clear()
                mGoogleMap.addMarker(place.latLng?.let {
                    MarkerOptions()
                        .position(it)
                        .title("${place.name}")
                }) // for marker

                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(place.latLng)) // to move camera

                mGoogleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        place.latLng,
                        14f
                    )
                ) // to animate when camera moving
            }

            override fun onError(status: Status) {
            }
        })
    }

    /**
     * Returns false on any non-granted state and, as a side effect, starts a permission request
     * with code 1.
     */
    private fun hasLocationPermission(): Boolean {
        var hasPermission = false;
        // 1 Has request permission status of Granted
        if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            hasPermission = true;
        } else {
            //2 Request permission. It will prompt the dialog
            requestLocationPermission();
        }
        return hasPermission;

    }

    private fun initCameraIdleListener() {

        // Wraps onCameraIdle so its default argument, the current camera target, is read at each
        // stop.
        onCameraIdleListener = OnCameraIdleListener { onCameraIdle() }
    }

    /**
     * The camera target is the map centre; the listener calls this after every pan, zoom or
     * programmatic move.
     */
    fun onCameraIdle(mapCenter: LatLng = mGoogleMap.cameraPosition.target) {
            // Coordinates are saved before the lookup so save works even when the lookup fails or
            // returns nothing.
            val geocoder = Geocoder(requireContext())
            savedLat = mapCenter.latitude.toString()
            savedLong = mapCenter.longitude.toString()
            // The look-up runs off the main thread; only the latest camera stop's answer is shown.
            Thread {
                try {
                    val list =
                        geocoder.getFromLocation(mapCenter.latitude, mapCenter.longitude, 1)
                    Handler(Looper.getMainLooper()).post {
                        // The result is dropped if the view is gone or a newer stop has replaced
                        // the saved strings. For example, stopping at A and then at B sets
                        // savedLat to B's value, so A's late answer fails this check.
                        if (view == null || savedLat != mapCenter.latitude.toString() ||
                            savedLong != mapCenter.longitude.toString()) return@post
                        if (list != null && list.size > 0) {
                            val address = list[0].getAddressLine(0)
                            if (address.isNotEmpty()) {
                                txt_address.text = address
                                mapModel.address = address
                                // mapModel's address and postal code change only when the first
                                // address line is non-empty.
                                mapModel.postalCode = list[0].postalCode
                            }
                        } else {
                            // No match clears the label, but mapModel keeps its previous address.
                            txt_address.text = ""
                        }
                    }
                } catch (e: IOException) {
                    // On IOException nothing is posted, so the label keeps its previous text.
                    e.printStackTrace()
                }
            }.start()
    }

    @SuppressLint("MissingPermission")
    private fun fetchCurrentLocation() {
        try {
            locationManager =
                activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val criteria: Criteria
            criteria = Criteria()
            // Passing false lets disabled providers count. The provider is only used as a gate,
            // and the fix itself comes from the fused client below.
            val bestProvider = locationManager!!.getBestProvider(criteria, false)
            if (bestProvider != null && bestProvider != "") {
                // Either fine or coarse permission is enough to continue.
                if (ContextCompat.checkSelfPermission(
                        activity!!,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        activity!!,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }

                val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity!!)
                mFusedLocationClient.lastLocation
                    .addOnSuccessListener { location: Location? ->
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            // Writing the fields makes latitude non-zero, which ends onMapReady's
                            // zero check.
                            latitude = location.latitude
                            longitude = location.longitude
                            activity!!.runOnUiThread {
                                if (mGoogleMap != null) {


                                    mGoogleMap.addMarker(
                                        MarkerOptions()
                                            .position(LatLng(latitude, longitude))
                                            .title("your Current Location")
                                    )
                                }
                                // Moves to the fix at zoom 14 without clearing earlier markers, so
                                // the zero-coordinate marker from onMapReady stays.
                                mGoogleMap.moveCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        LatLng(latitude, longitude),
                                        14.0f
                                    )
                                )
                            }

                        }
                    }
                    .addOnFailureListener { e ->
                    }

            }
        } catch (e: Exception) {
        }
    }

    private fun requestLocationUpdates() {
        if (hasLocationPermission()) {
            val client = LocationServices.getFusedLocationProviderClient(activity!!)
            // Removing the earlier callback keeps at most one update registration when permission
            // results arrive more than once.
            locationCallback?.let { client.removeLocationUpdates(it) }
            val callback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult?) {
                    // Every fix re-centres the map. That camera stop runs the address lookup
                    // again, so saving follows the device rather than a manual pan.
                    onLocationChanged(locationResult!!.lastLocation)
                }
            }
            locationCallback = callback
            fusedLocationClient = client
            client.requestLocationUpdates(
                mLocationRequest,
                callback,
                Looper.myLooper()
            );
        }
    }

    override fun onDestroy() {
        // Unregisters so fixes stop reaching a destroyed fragment; clearing the reference prevents
        // a second removal.
        locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
        locationCallback = null
        super.onDestroy()
    }

    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            activity!!, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            ), 1
        )
    }

    private fun createLocationRequest() {

        mLocationRequest = LocationRequest.create();
        mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY;
        mLocationRequest!!.interval = updateInterval;
        // Both intervals end up at updateInterval, 10,000 ms; fastestInterval is not used.
        mLocationRequest!!.fastestInterval = mLocationRequest!!.interval;

        // Create LocationSettingsRequest object using location request
        val builder = LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest!!)
        val locationSettingsRequest = builder.build();
        val settingsClient = LocationServices.getSettingsClient(activity!!)
        // The settings check is sent, but its result is not observed here.
        settingsClient!!.checkLocationSettings(locationSettingsRequest)
    }

    /**
     * Only the map changes; the latitude and longitude fields are not written.
     */
    private fun onLocationChanged(location: Location) {

        val latitude = location.latitude
        val longitude = location.longitude
        val latLng = LatLng(location.latitude, location.longitude)

        mGoogleMap.clear()

        mGoogleMap.addMarker(
            MarkerOptions().position(latLng).title("Current Location")
        ) // for marker

        // The next move, to zoom 12 on the same point, replaces this one.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng)) // to move camera

        mGoogleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                12f
            )
        ) // to zoom in on the location

    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.mGoogleMap = googleMap

        // Before any fix both fields are 0.0, so this marker and the camera move below are at (0,
        // 0).
        mGoogleMap?.addMarker(
            MarkerOptions()
                .position(LatLng(latitude, longitude))
                .title("your Current Location")
        )
        // From here on, each camera stop updates savedLat, savedLong and the address label.
        mGoogleMap.setOnCameraIdleListener(this.onCameraIdleListener);
        mGoogleMap.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng) {
            }
        })

        // If the host activity is gone, the !! throws here.
        val gps = activity?.let { GPSTracker(it) }!!
        if (!gps.canGetLocation()) {
            gps.showSettingsAlert()
        }

        mGoogleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude),
                14.0f
            )
        )

        // Retries every 2 seconds until a location has been set
        val timer = Timer()
        // Both branches cancel the timer on the first run, so the task runs once, 2,000 ms after
        // the map is ready. A still-zero latitude then triggers one last-known-location fetch.
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (latitude == 0.0) {
                    timer.cancel()
                    // Runs on the timer's thread; fetchCurrentLocation posts its map changes back
                    // through runOnUiThread.
                    this@GuestTheifMapFragment.fetchCurrentLocation()
                } else {
                    timer.cancel()
                }
            }
        }, 2000, 2000)
    }

}
