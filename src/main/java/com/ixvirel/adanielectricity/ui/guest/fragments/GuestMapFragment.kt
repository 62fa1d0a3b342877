/*
 * Lets a guest pick a spot on a map, looks up the address of the point under the camera, and sends
 * the chosen coordinates to a GIS SOAP service before moving on to the profile screen. The map
 * arrives later through onMapReady. Each camera stop then goes through onCameraIdle, which stores
 * savedLat/savedLong and fills the address field. Those saved strings are what the save button and
 * the floating button submit. The shared mapModel gathers the street address, the coordinates and
 * the service reply, and is placed in MapStore for the next screen. onViewCreated must run
 * createCameraIdleListener before onMapReady reads that listener.
 */
package com.ixvirel.adanielectricity.ui.guest.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Address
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

import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.GetGisBody
import com.ixvirel.adanielectricity.api.main.envelopes.GetGisData
import com.ixvirel.adanielectricity.api.main.envelopes.GetGisEnvelope
import com.ixvirel.adanielectricity.ui.main.HomeActivity
import com.ixvirel.adanielectricity.ui.main.customsearch.GPSTracker
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener

import f.a.a.f.gis.GisService
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.MapStore
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import app.di.fragment.BaseFragment
import app.meter.GisZoneItem

import kotlinx.android.synthetic.main.guest_map_fagment.*

import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

import java.io.IOException
import java.util.Timer
import java.util.TimerTask

/**
 * Implements OnMapReadyCallback so the child map fragment can hand over its GoogleMap. mGoogleMap
 * is lateinit, so any map call made before onMapReady throws.
 */
class GuestMapFragment : BaseFragment(), OnMapReadyCallback {
    private var locationManager: LocationManager? = null
    private var locationRequest: LocationRequest? = null
    /**
     * Holds the single fused-location callback that is currently registered, so
     * startLocationUpdates can replace it and onDestroy can remove it.
     */
    private var locationCallback: LocationCallback? = null
    lateinit var sharedPref: SharedPref

    /**
     * Both start at 0.0, and the timer in onMapReady treats a latitude of exactly 0.0 as having no
     * fix yet.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private lateinit var onCameraIdleListener: GoogleMap.OnCameraIdleListener
    private lateinit var mGoogleMap: GoogleMap
    private val locationPermissionRequestCode = 99
    /**
     * 10000 ms, so the location request asks for an update about every 10 seconds.
     */
    private val updateInterval: Long = 10000
    private val fastestInterval: Long = 2000


    var mapModel = GisZoneItem()
    /**
     * The decimal-string form of the last camera target. It stays empty until the first camera
     * stop, and both submit paths refuse to send while either string is empty.
     */
    private var savedLat = ""

    private var savedLong = ""
    var city: String = ""
    var streetAddress: String = ""
    var zip: String = ""
    var state: String = ""



    /**
     * Returns true only when fine location is already granted. Otherwise it starts a permission
     * request as a side effect and returns false, so work continues only in
     * onRequestPermissionsResult.
     */
    private fun hasLocationPermission(): Boolean {
        // Request fine location permission if not already.
        if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationPermission()
            return false
        }
        return true
    }

    /**
     * Builds the listener once. It calls onCameraIdle with its default argument, so each stop
     * reads the camera target at that moment.
     */
    @SuppressLint("MissingPermission")



    private fun createCameraIdleListener() {

        onCameraIdleListener = GoogleMap.OnCameraIdleListener {
            onCameraIdle()
        }
    }
    /**
     * Reads only element 0, so the list must hold at least one address or indexing throws. An
     * admin area of "Ontario" is built as "Ontario," and trimmed back to "Ontario", and a null
     * admin area gives "".
     */
    fun formatAdminArea(list: List<Address>): String {
        val sb = StringBuilder()
        if (list[0].adminArea != null) {
            sb.append(list[0].adminArea)
            sb.append(",")
        }
        var ret = sb.toString()


        //remove the last coma
        if (ret.endsWith(",")) {
            ret = ret.substring(0, ret.length - 1)
        }
        return ret
    }

    /**
     * Same trailing-comma pattern as formatAdminArea, applied to locality. A null locality returns
     * "", and an empty list throws on list[0].
     */
    fun formatLocality(list: List<Address>): String {
        val sb = StringBuilder()
        if (list[0].locality != null) {
            sb.append(list[0].locality)
            sb.append(",")
        }
        var ret = sb.toString()


        if (ret.endsWith(",")) {
            ret = ret.substring(0, ret.length - 1)
        }
        return ret
    }



    /**
     * Example: premises "Tower A" with subThoroughfare "12" gives "12". Premises null, featureName
     * "Main", subThoroughfare null and subLocality "Old Town" give "Main,Old Town". Only the last
     * trailing comma is removed.
     */
    fun formatStreetAddress(list: List<Address>): String {
        var sb = StringBuilder()
        if (list[0].premises != null) {
            sb.append(list[0].premises)
            sb.append(",")
        }
        else if (list[0].featureName != null) {
            sb.append(list[0].featureName)
            sb.append(",")
        }
        // A sub-thoroughfare replaces whatever was collected before it.
        if (list[0].subThoroughfare != null) {
            sb = StringBuilder()
            sb.append(list[0].subThoroughfare)
            sb.append(",")
        }
        else if (list[0].subLocality != null) {
            sb.append(list[0].subLocality)
            sb.append(",")
        }
        var ret = sb.toString()

        if (ret.endsWith(",")) {
            ret = ret.substring(0, ret.length - 1)
        }
        return ret
    }

    /**
     * Builds a new Retrofit client on every call against the server URL plus "gisservices/".
     * Scalars is registered first, so String bodies pass through as raw text, while the envelope
     * object, which is not a scalar, falls through to the SimpleXml converter.
     */
    private fun sendGisRequest(lat: String, long: String) {
        // AnnotationStrategy makes the serializer honour converters declared by annotations on the
        // envelope classes.
        val persister = Persister(
            AnnotationStrategy()
        )

         var getGisEnvelope = Retrofit.Builder()
             .baseUrl(AppConstants.serverUrl() + "gisservices/")
             .addConverterFactory(ScalarsConverterFactory.create())
             .addConverterFactory(SimpleXmlConverterFactory.createNonStrict(persister))
             .build()
            .create(
                GisService::class.java
            )

        var getPoleMeterInputEnvelope =
            GetGisEnvelope()
        val getPoleMeterInputBody = GetGisBody()
        val getPoleMeterInputData = GetGisData()
        val soapHeaderContent = SoapHeaderContent()
        // The password comes from AppUtils.buildPassword given the header content object, so it is
        // computed after that object exists and before the header takes it.
        soapHeaderContent.password = AppUtils.buildPassword(soapHeaderContent)

        val getPoleMeterHeader =
            GetGisEnvelope.Header()
        getPoleMeterHeader.headerContent = soapHeaderContent
        // The coordinates go in as the same strings held in savedLat/savedLong, nested as data
        // inside body inside envelope.
        getPoleMeterInputData.latcoordinates = lat
        getPoleMeterInputData.longcoordinates = long
        getPoleMeterInputBody.getGisData = getPoleMeterInputData
        getPoleMeterInputEnvelope.body = getPoleMeterInputBody

        getGisEnvelope.getGisDetails(getPoleMeterInputEnvelope)
            .enqueue(object : Callback<String> {
                // Network and conversion failures show the same message as an invalid reply. The
                // isAdded check keeps activity!! from running on a detached fragment.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    if (!isAdded) return
                    AppUtils.showMessage(
                        "Location selected is not valid",
                        activity!!
                    )

                }

                override fun onResponse(
                    call: Call<String>,
                    response: Response<String>
                ) {
                    if (!isAdded) return
                    try {
                        if (response.body() != null) {
                            // The cleaned reply becomes mapModel.address, and it is also the value
                            // checked for emptiness below.
                            val msg = AppUtils.cleanResponse(response.body()!!)
                            mapModel.address = msg
                            var mapList = MapStore.getInstance()!!.getMapList()
                            // MapStore is emptied first, so it holds only the current selection
                            // after addMapItem.
                            if (mapList.size > 0) {
                                MapStore.getInstance()!!.getMapList().clear()
                            }

                            MapStore.getInstance()!!.addMapItem(mapModel)
                            // A non-empty reply is shown and navigation goes to the profile. An
                            // empty reply keeps the user on the map with a no-pole message.
                            if (msg.length > 0) {
                                AppUtils.showMessage("" + msg, activity!!)
                                findNavController()
                                    .navigate(R.id.action_frag_guest_map_to_profile)
                            } else {
                                AppUtils.showMessage(
                                    "Northwind Power does not have pole in selected area",
                                    activity!!
                                )
                            }
                        } else {
                            AppUtils.showMessage(
                                "Location selected is not valid",
                                activity!!
                            )
                        }
                    } catch (e: Exception) {

                        AppUtils.showMessage(
                            "Location selected is not valid",
                            activity!!
                        )
                    }
                }
            })
    }

    /**
     * Does two things. First it tries to centre the map on the fused provider's last known
     * location. Then, when cflag is true, it submits the saved camera coordinates exactly as
     * btn_save does. The timer passes false, so only the recentre runs.
     */
    private fun refreshLocation(cflag:Boolean) {
        try {
            locationManager =
                requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val criteria = Criteria()
            val bestProvider: String?
            bestProvider = locationManager!!.getBestProvider(criteria, false)
            // The best provider is used only as a gate. getBestProvider with enabledOnly false can
            // name a disabled provider, but a null or empty result skips the lookup.
            if (bestProvider != null && bestProvider != "") {
                // Returns only when both fine and coarse permission are denied. This return leaves
                // the whole function, so the cflag submission below is skipped too.
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
                val mFusedLocationClient: FusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(requireActivity())

                // lastLocation gives null when no fix is cached, and in that case nothing is drawn
                // or moved.
                mFusedLocationClient.lastLocation
                    .addOnSuccessListener(object : OnSuccessListener<Location?> {
                        override fun onSuccess(p0: Location?) {
                            if (p0 != null) {
                                latitude = p0!!.latitude
                                longitude = p0!!.longitude
                                // Map calls are posted to the UI thread because GoogleMap must be
                                // used from the main thread.
                                activity!!.runOnUiThread(Runnable {
                                    if (mGoogleMap != null) {
                                        mGoogleMap.addMarker(
                                            MarkerOptions()
                                                .position(
                                                    LatLng(
                                                        latitude,
                                                        longitude
                                                    )
                                                )
                                                .title(
                                                    "your Current Location"
                                                )
                                        )
                                    }

                                    mGoogleMap.moveCamera(
                                        CameraUpdateFactory.newLatLngZoom(
                                            LatLng(latitude, longitude),
                                            14F
                                        )
                                    )
                                })
                            }
                        }
                    })
                    .addOnFailureListener { }
            }
        } catch (e: Exception) {
        }
        // With cflag true and savedLat "12.9" and savedLong "77.6", mapModel is marked selected,
        // the request is sent and the analytics event is logged. With either string empty, a wait
        // message is shown instead.
        if(cflag) {
            if (savedLat.length > 0 && savedLong.length > 0) {
                mapModel.selected = true
                mapModel.latitude = savedLat
                mapModel.longitude = savedLong

                sendGisRequest(savedLat, savedLong)
                if (getActivity() is HomeActivity) {

                    val bundle = Bundle()
                    bundle.putString("action", "clicked")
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

    }



    /**
     * Removes any earlier callback before registering the new one, so repeated permission results
     * do not stack duplicate update streams.
     */
    private fun startLocationUpdates() {
        val locationCallback: LocationCallback = object: LocationCallback() {
            @SuppressLint("RestrictedApi")
            override fun onLocationResult(locationResult: LocationResult?) {
                val location: Location = locationResult!!.lastLocation
                onLocationChanged(location)
            }
        }

        if (hasLocationPermission()) {
            this.locationCallback?.let { LocationServices.getFusedLocationProviderClient(activity!!).removeLocationUpdates(it) }
            this.locationCallback = locationCallback
            // Looper.myLooper() is the caller's looper. Since this runs from
            // onRequestPermissionsResult, updates are delivered on the main thread, where map
            // calls are allowed.
            LocationServices.getFusedLocationProviderClient(activity!!)
                .requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())

        }

    }


    /**
     * Uses request code 1, the value onRequestPermissionsResult checks for.
     */
    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(activity!!,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
    }

    /**
     * Forwards each fused update to mFormatLocation.
     */
    @SuppressLint("MissingPermission")


    private fun onLocationChanged(location: Location) {

        // New location has now been determined
        val msg: String = "Updated Location: " +
                location.latitude + "===" +
                location.longitude

        mFormatLocation(location)
    }

    /**
     * Clears every marker, drops one at the new fix, and recentres. The second camera move sets
     * zoom 12, so the net result is the fix at zoom 12. These moves also fire the camera-idle
     * listener, which refreshes the address.
     */
    private fun mFormatLocation(location: Location?) {

        if (location == null) {
            return

        }
        val latitude = location.latitude
        val longitude = location.longitude
        val currentLocation = LatLng(latitude, longitude)


        mGoogleMap.clear()
        mGoogleMap.addMarker(
            MarkerOptions()
                .position(currentLocation)
                .title("Current Location")
        )

        mGoogleMap.moveCamera(
            CameraUpdateFactory.newLatLng(currentLocation))

        mGoogleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                currentLocation,
                12.0F
            ))
    }



    /**
     * Builds the high-accuracy request that startLocationUpdates later passes to the fused
     * provider, so it must exist before a permission result arrives. It also asks the settings
     * client to check device location settings against it.
     */
    private fun configureLocationRequest() {
        locationRequest = LocationRequest.create()
        locationRequest!!.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationRequest!!.setInterval(updateInterval)
        locationRequest!!.setFastestInterval(locationRequest!!.fastestInterval)


        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest!!)
        val locationSettingsRequest = builder.build()
        val client: SettingsClient = LocationServices.getSettingsClient(activity!!)!!
        val locationSettingsRequestTask: com.google.android.gms.tasks.Task<LocationSettingsResponse> =
            client.checkLocationSettings(locationSettingsRequest)
    }


    /**
     * savedLat and savedLong are written at once on the main thread, so a submit uses the newest
     * camera stop even before its address lookup finishes. The Geocoder call blocks, so it runs on
     * a new thread.
     */
    fun onCameraIdle(target: LatLng = mGoogleMap.cameraPosition.target) {
        val geocoder = Geocoder(requireContext())
        var streetAdd = ""
        savedLat = target.latitude.toString()
        savedLong = target.longitude.toString()
        // The look-up runs off the main thread; only the latest camera stop's answer is shown.
        Thread {
            try {
                // maxResults is 1, so at most one candidate address is used.
                val addresses = geocoder.getFromLocation(target.latitude, target.longitude, 1)
                Handler(Looper.getMainLooper()).post {
                    // Example: the camera stops at A, then at B, and A's lookup finishes last. By
                    // then savedLat already holds B's value, so A's answer is discarded. A null
                    // view means the synthetic views are gone.
                    if (view == null || savedLat != target.latitude.toString() ||
                        savedLong != target.longitude.toString()) return@post
                    if (addresses != null && addresses.isNotEmpty()) {
                        // Only the first address line is shown and stored. An empty line leaves
                        // the field and mapModel unchanged.
                        streetAdd = addresses[0].getAddressLine(0)

                        if (streetAdd.isNotEmpty()) {
                            txt_address.setText(streetAdd)
                            mapModel.streetAddress = streetAdd
                        }

                    } else {
                        txt_address.setText("")
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Draws a marker at the stored coordinates, which may still be 0.0,0.0. It then attaches the
     * camera-idle listener and takes a fix from GPSTracker if one is available.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.mGoogleMap = googleMap
        if (mGoogleMap != null) {

            mGoogleMap.addMarker(
                MarkerOptions().position(
                    LatLng(
                        this.latitude,
                        this.longitude
                    )
                ).title("your Current Location")
            )
        }
        mGoogleMap.setOnCameraIdleListener(this.onCameraIdleListener)
        mGoogleMap.setOnMapClickListener { }

        val gps = activity?.let { GPSTracker(it) }
        // When no location is available, the settings alert is shown and latitude stays 0.0, so
        // the camera goes to 0,0 until the timer fallback runs.
        if(gps!!.canGetLocation()){
            this.latitude = gps.getLatitude()
            this.longitude = gps.getLongitude()
        }else{
            gps.showSettingsAlert()
        }
        mGoogleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude),
                14F
            )
        )

        var locationTimer: Timer? = null
        locationTimer = Timer()
        // The first run is after 2000 ms with a period of 2000 ms, and each branch cancels the
        // timer, so in practice it runs once. If latitude is still 0.0 at that point,
        // refreshLocation(false) is called from the timer thread.
        locationTimer!!.schedule(object : TimerTask() {
            override fun run() {
                if (latitude == 0.0) {
                    locationTimer!!.cancel()
                    refreshLocation(false)
                } else {
                    if (locationTimer != null) {
                        locationTimer!!.cancel()
                    }
                }
            }
        }, 2000, 2000)

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {


        val root =
            inflater.inflate(R.layout.guest_map_fagment, container, false)


        // The nullable cast means a missing map fragment simply skips getMapAsync.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_frag) as SupportMapFragment?
        mapFragment?.getMapAsync(this)

        // hasLocationPermission has already asked once. The dialog's Ok button asks again only if
        // fine location is still denied.
        if (!hasLocationPermission()) {
            AlertDialog.Builder(context).setTitle("Location Permission")
                .setMessage("If you want to access current location you need to add Location Permission Enable").setCancelable(false)
                .setPositiveButton("Ok", DialogInterface.OnClickListener { dialog, which ->

                    if (ContextCompat.checkSelfPermission(
                            context!!,
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                        ) !=
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            context as Activity,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            1
                        )
                    }
                }).setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }.create().show()

        }
        // The floating button submits through refreshLocation(true), which also recentres on the
        // last known fix.
        val fab : AppCompatButton = root.findViewById(R.id.fab)

        fab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                refreshLocation(true)
            }
        })

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Unregisters the active fused callback so updates stop once the fragment is destroyed.
     */
    override fun onDestroy() {
        locationCallback?.let { LocationServices.getFusedLocationProviderClient(requireActivity()).removeLocationUpdates(it) }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Starts updates for any result on code 1 whose first permission is fine location,
        // whatever grantResults says. startLocationUpdates rechecks the grant through
        // hasLocationPermission.
        if (requestCode == 1 && permissions.isNotEmpty() &&
            permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION
        ) {
            startLocationUpdates()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        head_logo.setVisibility(View.GONE)
        head_text.setVisibility(View.VISIBLE)
        head_text.setText(getString(R.string.street_light_location))
        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Going back still marks the model selected but clears streetAddress, so the
                // profile screen gets a selection with no address.
                mapModel.selected = true
                mapModel.streetAddress = ""
                findNavController().navigate(R.id.action_frag_guest_map_to_profile)




            }
        })

        // Same submission as refreshLocation(true), without the recentre.
        btn_save.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {


                if (savedLat.length > 0 && savedLong.length > 0) {
                    mapModel.selected = true
                    mapModel.latitude = savedLat
                    mapModel.longitude = savedLong

                    sendGisRequest(savedLat, savedLong)
                    if (getActivity() is HomeActivity) {

                        val bundle = Bundle()
                        bundle.putString("action", "clicked")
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
        })

        // The location request and the camera-idle listener have to exist before onMapReady and
        // before a permission result.
        configureLocationRequest()
        createCameraIdleListener()

        // Places is initialized once per process, and later views reuse it.
        if (!Places.isInitialized()) {

            Places.initialize(activity!!, AppConstants.getGoogleMapKeys())

        }
        val autocompleteFragment = childFragmentManager.findFragmentById(R.id.place_autocomplete_fragment) as AutocompleteSupportFragment



        autocompleteFragment.setHint(getString(R.string.search_location))
        // Styles the autocomplete widget's internal search field, found by the library's view id.
        val editText = autocompleteFragment.view?.findViewById<EditText>(R.id.places_autocomplete_search_input) as EditText
        editText.setTextSize(14f)
        (autocompleteFragment.view?.findViewById<EditText>(R.id.places_autocomplete_search_input) as EditText).setTextColor(ContextCompat.getColor(activity!!, R.color.Edittext_label))
        // Only ID, name and coordinates are requested for a chosen place.
        autocompleteFragment.setPlaceFields(listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG))

        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {

                // Clears existing markers before marking the chosen place. The camera moves then
                // fire the idle listener, so saved coordinates and the address follow the chosen
                // place.
                mGoogleMap.clear()

                val latLng = place.latLng
                mGoogleMap.addMarker(
                        if (latLng != null) MarkerOptions()
                            .position(latLng)
                            .title(place.name.toString())
                        else null
                )

                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(place.latLng))
                mGoogleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        place.latLng,
                        14F
                    )
                )
            }
            // Autocomplete errors are ignored, and the map stays as it was.
            override fun onError(status: Status) {

            }
        })

    }
}
