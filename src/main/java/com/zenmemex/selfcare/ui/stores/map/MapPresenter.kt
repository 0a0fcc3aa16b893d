/*
 * Decides what the store map screen shows and does. It formats the store's details for the view,
 * runs the location-permission and GPS checks before asking for a fix, and turns a location or a
 * contact list into view calls. The injected permission behaviour is attached to a fragment
 * through attachFragment and detached in detachView. Request code 0 ties the permission request in
 * tryToGetUserLocation to the check in handlePermissionResult.
 */
package com.zenmemex.selfcare.ui.stores.map

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.support.v4.app.Fragment

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.adapter.Adapter
import com.zenmemex.selfcare.behaviors.permission.PermissionBehavior
import com.zenmemex.selfcare.data.objects.get_stores.Store
import com.zenmemex.selfcare.ui.base.BasePresenter

import javax.inject.Inject

class MapPresenter @Inject
constructor(private val permissionBehavior: PermissionBehavior,
            private val gpsAdapter: Adapter) : BasePresenter<MapContract.View>(), MapContract.Presenter {

  override fun detachView() {
    permissionBehavior.detach()
    super.detachView()
  }

  override fun attachFragment(fragment: Fragment) {
    permissionBehavior.attach(fragment)
  }

  override fun handlePermissionResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == 0) {
      handleLocationPermissionResult(grantResults)
    }
  }

  override fun tryToGetUserLocation() {
    // When no runtime permission is needed, the GPS check is skipped and the fix is requested
    // straight away.
    if (!permissionBehavior.needsRuntimePermission()) {
      view?.fetchUserLocation()
    } else if (!permissionBehavior.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
      permissionBehavior.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, 0)
    } else if (!gpsAdapter.isEnabled()) {
      view?.showMessage(R.string.gps_disabled)
    } else {
      view?.fetchUserLocation()
    }
  }

  override fun loadStoreDetails(store: Store) {
    if (view != null) {
      view!!.showStoreName(store.name!!)
      view!!.showStoreAddress(store.address!!)
    }

    val contactList = store.contactList
    val contactLines = StringBuilder()
    // Joins the numbers with ", ". For example, [111, 222] gives "111, 222", a single number gives
    // "111" with no separator, and an empty list gives an empty string. The string is built even
    // when no view is attached.
    val size = contactList!!.size
    for (i in 0 until size) {
      if (i < contactList.size - 1) {
        contactLines.append(contactList.get(i)).append(", ")
      } else {
        contactLines.append(contactList.get(i))
      }
    }
    if (view != null)
      view!!.showContactNumbers(contactLines.toString())
  }

  private fun handleLocationPermissionResult(grantResults: IntArray) {
    // A cancelled request gives an empty array, which counts as a denial, so nothing is shown.
    val wasPermissionGiven = grantResults.isNotEmpty()
        && grantResults[0] == PackageManager.PERMISSION_GRANTED
    if (wasPermissionGiven) {
      if (!gpsAdapter.isEnabled()) {
        view?.showMessage(R.string.gps_disabled)
      } else {
        view?.fetchUserLocation()
      }
    }
  }

  override fun loadDirections(userLocation: Location, storeLatitude: Double, storeLongitude: Double) {
    val myLatitude = userLocation.latitude
    val myLongitude = userLocation.longitude
    view?.openDirections(myLatitude, myLongitude, storeLatitude, storeLongitude)
  }

  override fun loadContactNumbers(contactNumbers: List<Int>) {
    val numbers = contactNumbers.map { it.toString() }.toTypedArray()
    view?.showDialog(numbers)
  }
}
