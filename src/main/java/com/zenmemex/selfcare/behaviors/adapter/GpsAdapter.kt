/*
 * Asks the system LocationManager on every call whether its GPS provider is switched on, so the
 * answer follows the current setting and nothing is cached.
 */
package com.zenmemex.selfcare.behaviors.adapter

import android.content.Context
import android.location.LocationManager

/**
 * Enabled when the device's GPS location provider is on.
 */
class GpsAdapter(private val context: Context) : Adapter {

    override fun isEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
