/*
 * Loads stores from the data source, stamps each with its distance from the last known user
 * location, and pushes the list to the view. Location access must pass the permission behavior and
 * the GPS adapter before the view is asked for a one-shot fix. A received location is only stored,
 * so distances reflect it from the next load onward. The fragment must be attached for permission
 * requests, and detachView releases it.
 */
package com.zenmemex.selfcare.ui.stores

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.support.v4.app.Fragment

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.adapter.Adapter
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.behaviors.permission.PermissionBehavior
import com.zenmemex.selfcare.data.objects.get_stores.Store
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class StoresPresenter @Inject constructor(
        dataSource: DataSource,
        @Internet
        internetConnection: Connection,
        schedulerProvider: BaseSchedulerProvider,
        compositeDisposable: CompositeDisposable,
        private val permissionBehavior: PermissionBehavior,
        private val gpsAdapter: Adapter
) : BaseNetworkPresenter<StoresContract.View>(
        dataSource,
        internetConnection,
        schedulerProvider,
        compositeDisposable), StoresContract.Presenter {

    private var userLocation: Location? = null
    private var stores: List<Store> = ArrayList()

    /**
     * Returns 0 when no location is known yet, so every store shows 0 m until a fix arrives and
     * stores are reloaded. Otherwise the float distance in meters is truncated to Int.
     */
    private fun distanceMeters(latitude: Double, longitude: Double, location: Location?): Int {
        if (location == null) {
            return 0
        }

        val storeLocation = Location("storeLocation")
        storeLocation.latitude = latitude
        storeLocation.longitude = longitude
        return location.distanceTo(storeLocation).toInt()
    }

    override fun attachFragment(fragment: Fragment) {
        permissionBehavior.attach(fragment)
    }

    override fun detachView() {
        permissionBehavior.detach()
        super.detachView()
    }

    override fun handleLocation(location: Location) {
        userLocation = location
    }

    override fun handlePermissionResult(requestCode: Int, grantResults: IntArray) {
        // An empty result array means the request was interrupted, so nothing happens. The request
        // code is not checked.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (!gpsAdapter.isEnabled()) {
                view?.showMessage(R.string.gps_disabled)
            } else {
                view?.fetchUserLocation()
            }
        }
    }

    override fun loadStores() {
        subscribe(dataSource.stores, object : StateCallback<List<Store>> {
            override fun onSuccess(data: List<Store>) {
                data.addDistance(userLocation)
                stores = data
                view?.showStores(stores)
            }

            override fun onFailure(throwable: Throwable) {
                view?.showMessage(R.string.error_load_stores)
            }
        })
    }

    /**
     * Devices without runtime permissions skip both the permission check and the GPS check.
     * Otherwise a missing permission triggers a request with code 0, and the answer comes back
     * through handlePermissionResult.
     */
    override fun tryToGetUserLocation() {
        if (!permissionBehavior.needsRuntimePermission()) {
            view?.fetchUserLocation()
            return
        }
        if (!permissionBehavior.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissionBehavior.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, 0)
            return
        }
        if (!gpsAdapter.isEnabled()) {
            view?.showMessage(R.string.gps_disabled)
        } else {
            view?.fetchUserLocation()
        }
    }

    /**
     * Sets the distance on each store in place and returns the receiver, so the caller's list
     * carries the new values.
     */
    private fun List<Store>.addDistance(location: Location?): List<Store> {
        val list = mutableListOf<Store>()
        forEach {
            it.distance = distanceMeters(it.latitude, it.longitude, location)
            list.add(it)
        }
        return this
    }
}
