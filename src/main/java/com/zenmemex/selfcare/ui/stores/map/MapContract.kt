/*
 * Sets out both sides of the store map screen. The presenter takes the store, permission results
 * and button actions from the fragment, then answers through the view's display and navigation
 * calls.
 */
package com.zenmemex.selfcare.ui.stores.map

import android.location.Location
import android.support.v4.app.Fragment

import com.zenmemex.selfcare.data.objects.get_stores.Store
import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface MapContract {

    interface Presenter : BaseNetworkContract.Presenter<View> {

        fun attachFragment(fragment: Fragment)

        fun handlePermissionResult(requestCode: Int, grantResults: IntArray)

        fun tryToGetUserLocation()

        fun loadStoreDetails(store: Store)

        fun loadDirections(userLocation: Location, storeLatitude: Double, storeLongitude: Double)

        fun loadContactNumbers(contactNumbers: List<Int>)

    }

    interface View : BaseNetworkContract.View {

        fun showStoreName(name: String)

        fun showStoreAddress(address: String)

        fun showContactNumbers(contactNumber: String)

        fun fetchUserLocation()

        fun openDirections(userLatitude: Double, userLongitude: Double, storeLatitude: Double, storeLongitude: Double)

        /**
         * Receives the numbers already turned into text, and the fragment maps the chosen position
         * back to its own argument list.
         */
        fun showDialog(contactNumbers: Array<String>)

    }

}
