/*
 * Shows one store's name, address and phone numbers beside a Google map, and lets the user dial a
 * number or open directions from their current position. Store data comes in through the arguments
 * bundle built by newInstance, and onActivityCreated passes it to the presenter, which calls back
 * into the show methods. The GoogleApiClient is built in onCreate, connected in onStart and
 * disconnected in onStop. Button clicks go to the presenter, which asks for permission, warns
 * about GPS, or tells the view to fetch a location or show the number chooser.
 */
package com.zenmemex.selfcare.ui.stores.map

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.widget.Button
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.objects.get_stores.Store
import com.zenmemex.selfcare.ui.base.network.BaseNetworkFragment
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment

class MapFragment : BaseNetworkFragment<MapContract.View, MapPresenter>(), MapContract.View {

  @BindView(R.id.store_name_text_view)
  lateinit var storeNameTextView: TextView

  @BindView(R.id.store_address_text_view)
  lateinit var storeAddressTextView: TextView

  @BindView(R.id.store_contact_number_text_view)
  lateinit var storeContactNumberTextView: TextView

  @BindView(R.id.call_button)
  lateinit var callButton: Button

  @BindView(R.id.directions_button)
  lateinit var directionsButton: Button

  internal var googleMap: GoogleMap? = null

  internal var pendingRequestCode: Int = 0

  private var googleApiClient: GoogleApiClient? = null

  private fun setupMapFragment() {
    // Throws if the layout has no child map fragment with this id.
    val mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment?
    mapFragment!!.getMapAsync(MapReadyCallback(this))
  }

  override fun createLayoutId(): Int {
    return R.layout.fragment_map
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Rebuilds a Store from the arguments saved by newInstance, and fills the fields not read from
    // the bundle with null and zeros.
    val store = Store(
        arguments!!.getString(STORE_NAME),
        arguments!!.getString(STORE_ADDRESS),
        arguments!!.getSerializable(CONTACT_NUMBERS) as List<Int>,
        null, 0.0, 0.0, 0)
    presenter.loadStoreDetails(store)

    setupMapFragment()
  }

  /**
   * Item 0 is pre-checked, so pressing Call without touching the list dials the first number. The
   * checked position is looked up again in the argument list, so the array must keep that list's
   * order.
   */
  private fun showContactChooser(contactNumbers: Array<String>): AlertDialog {
    return AlertDialog.Builder(activity!!)
        .setTitle(R.string.choose_phone)
        .setSingleChoiceItems(contactNumbers, 0, null)
        .setPositiveButton(R.string.call) { dialog, _ ->
          // Dial the number that is checked in the list
          val position = (dialog as AlertDialog).listView.checkedItemPosition
          callTelephoneNumber(getContactNumber(position).toString())
        }
        .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        .create()
  }

  private fun callTelephoneNumber(number: String) {
    // ACTION_DIAL opens the dialer with the number filled in rather than placing the call, so no
    // call permission is needed here.
    val callIntent = Intent(Intent.ACTION_DIAL)
    callIntent.data = Uri.parse("tel:$number")
    startActivity(callIntent)
  }

  private fun getContactNumber(index: Int): Int {
    val contactNumbers = arguments!!.getSerializable(CONTACT_NUMBERS) as List<Int>
    return contactNumbers.get(index)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The client must exist before onStart connects it.
    createGoogleApiClient()
    // Hands this fragment to the presenter's permission behaviour, so that permission results come
    // back through onRequestPermissionsResult below.
    presenter.attachFragment(this)
  }

  private fun createGoogleApiClient() {
    googleApiClient = GoogleApiClient.Builder(activity!!)
        .addApi(LocationServices.API)
        .build()
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    presenter.handlePermissionResult(requestCode, grantResults)
  }

  /**
   * One high-accuracy update with a zero interval asks for a single fix as soon as possible,
   * delivered to MapLocationCallback. The request uses googleApiClient, which is connected only
   * between onStart and onStop.
   */
  @SuppressLint("MissingPermission")
  override fun fetchUserLocation() {
    val locationRequest = LocationRequest.create()
    locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    locationRequest.numUpdates = 1
    locationRequest.interval = 0
    LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, MapLocationCallback(this))
  }

  override fun onStart() {
    super.onStart()
    googleApiClient!!.connect()
  }

  override fun onStop() {
    googleApiClient!!.disconnect()
    super.onStop()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  @OnClick(R.id.directions_button)
  fun tryToGetUserLocation() {
    presenter.tryToGetUserLocation()
  }

  @OnClick(R.id.call_button)
  fun loadContactNumbers() {
    presenter.loadContactNumbers(arguments!!.getSerializable(MapFragment.CONTACT_NUMBERS) as List<Int>)
  }

  override fun openDirections(userLatitude: Double, userLongitude: Double, storeLatitude: Double,
                              storeLongitude: Double) {
    // Puts the user's position in saddr and the store in daddr. For a user at 1.5,2.5 and a store
    // at 3.0,4.0 the query reads saddr=1.5,2.5&daddr=3.0,4.0.
    val intent = Intent(Intent.ACTION_VIEW,
        Uri.parse(
            "http://maps.google.com/maps?saddr=" + userLatitude + "," + userLongitude
                + "&daddr=" + storeLatitude + "," + storeLongitude))
    startActivity(intent)
  }

  override fun showContactNumbers(contactNumber: String) {
    storeContactNumberTextView.text = contactNumber
  }

  override fun showDialog(contactNumbers: Array<String>) {
    showContactChooser(contactNumbers).show()
  }

  override fun showStoreAddress(address: String) {
    storeAddressTextView.text = address
  }

  override fun showStoreName(name: String) {
    storeNameTextView.text = name
  }

  companion object {

    const val STORE_NAME = "store_name"

    const val STORE_ADDRESS = "store_address"

    const val CONTACT_NUMBERS = "contact_numbers"

    const val STORE_LATITUDE = "store_latitude"

    const val STORE_LONGITUDE = "store_longitude"

    fun newInstance(store: Store): MapFragment {
      val b = Bundle()
      b.putString(STORE_NAME, store.name)
      b.putString(STORE_ADDRESS, store.address)
      // ArrayList is Serializable, so the list can go into the bundle, and a null contact list is
      // stored as null.
      b.putSerializable(CONTACT_NUMBERS, store.contactList as ArrayList<Int>?)
      b.putDouble(STORE_LATITUDE, store.latitude)
      b.putDouble(STORE_LONGITUDE, store.longitude)

      val fragment = MapFragment()
      fragment.arguments = b
      return fragment
    }
  }
}
