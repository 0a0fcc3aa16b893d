/*
 * Declares the calls between the stores screen and its presenter: the presenter loads stores and
 * handles location lookup and permission results, while the view shows the list and performs the
 * one-shot location fetch.
 */
package com.zenmemex.selfcare.ui.stores

import android.location.Location
import android.support.v4.app.Fragment

import com.zenmemex.selfcare.data.objects.get_stores.Store
import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface StoresContract {

    interface Presenter : BaseNetworkContract.Presenter<View> {
        fun attachFragment(fragment: Fragment)

        fun loadStores()

        fun tryToGetUserLocation()

        fun handleLocation(location: Location)

        fun handlePermissionResult(requestCode: Int, grantResults: IntArray)
    }

    interface View : BaseNetworkContract.View {
        fun showStores(storeList: List<Store>)

        fun fetchUserLocation()
    }
}
