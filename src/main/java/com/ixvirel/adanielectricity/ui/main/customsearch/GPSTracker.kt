/*
 * Takes one position snapshot when constructed: GPS is tried first and network second, using only
 * enabled providers and their cached last fix. The getters only read that snapshot, so a fresh
 * position needs a new instance. canGetLocation reports whether any fix was found, and
 * showSettingsAlert offers to open the system location settings.
 */
package com.ixvirel.adanielectricity.ui.main.customsearch

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings

/** The device's last known position (GPS or network), and the prompt to switch location on. */
class GPSTracker(private val activity: Activity) {

    private val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private var location: Location? = null

    init {
        location = lastKnownLocation()
    }

    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(): Location? = try {
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { locationManager.isProviderEnabled(it) }
            .firstNotNullOfOrNull { locationManager.getLastKnownLocation(it) }
    } catch (e: SecurityException) {
        null
    }

    fun canGetLocation(): Boolean = location != null

    /**
     * Without a fix both coordinates read 0.0. Only canGetLocation tells that case apart from a
     * real position at 0, 0.
     */
    fun getLatitude(): Double = location?.latitude ?: 0.0

    fun getLongitude(): Double = location?.longitude ?: 0.0

    fun showSettingsAlert() {
        AlertDialog.Builder(activity)
            .setTitle("GPS settings")
            .setMessage("GPS is not enabled. Do you want to go to settings menu?")
            .setPositiveButton("Settings") { _, _ -> activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
            .show()
    }
}
