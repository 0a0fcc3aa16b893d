/*
 * Two map callbacks read the store's coordinates from the fragment's arguments. Once the map is
 * ready, it is kept on the fragment and centred on a marked store. Each location fix sends the
 * user's position and the store's coordinates to the presenter for directions.
 */
package com.zenmemex.selfcare.ui.stores.map

import android.location.Location

import com.google.android.gms.location.LocationListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Keeps the ready map and marks the store on it.
 */
class MapReadyCallback(private val fragment: MapFragment) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        fragment.googleMap = googleMap
        // Both callbacks depend on the arguments, and !! throws if the fragment was made without
        // any.
        val arguments = fragment.arguments!!
        val store = LatLng(arguments.getDouble(MapFragment.STORE_LATITUDE), arguments.getDouble(MapFragment.STORE_LONGITUDE))
        googleMap.addMarker(MarkerOptions().position(store).title(arguments.getString(MapFragment.STORE_NAME)))
        // Zoom 15 on the Google Maps scale is about street level, centred on the marker.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(store, 15f))
    }
}

/**
 * With the user's location, asks for directions from it to the store.
 */
class MapLocationCallback(private val fragment: MapFragment) : LocationListener {
    override fun onLocationChanged(location: Location) {
        val arguments = fragment.arguments!!
        // Bundle.getDouble reads a missing key as 0.0, so absent store keys would aim the request
        // at 0,0.
        fragment.presenter.loadDirections(location, arguments.getDouble(MapFragment.STORE_LATITUDE),
            arguments.getDouble(MapFragment.STORE_LONGITUDE))
    }
}
