/*
 * Hosts the stores list and wires a swipe-to-refresh indicator, a RecyclerView adapter and a
 * Google API client for fused location to its presenter. onCreate builds the client and attaches
 * the fragment for permission requests. onActivityCreated triggers the first load, and onStart and
 * onStop connect and disconnect the client. Once the client connects, the presenter is asked for
 * the user location, and permission results go straight back to the presenter. The presenter then
 * calls back into showStores and fetchUserLocation.
 */
package com.zenmemex.selfcare.ui.stores

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import butterknife.BindView

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.progress.SwipeRefreshProgressIndicator
import com.zenmemex.selfcare.data.objects.get_stores.Store
import com.zenmemex.selfcare.ui.base.network.BaseNetworkFragment
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

class StoresFragment : BaseNetworkFragment<StoresContract.View,
        StoresPresenter>(), StoresContract.View {

    companion object {
        fun newInstance() = StoresFragment()
    }

    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView

    private lateinit var storesAdapter: StoresAdapter

    private lateinit var googleApiClient: GoogleApiClient

    override fun createLayoutId(): Int {
        return R.layout.fragment_stores
    }

    override fun onInsideCreateView(view: View) {
        super.onInsideCreateView(view)
        setupProgressIndicator(view)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        storesAdapter = StoresAdapter { }
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = storesAdapter
    }

    private fun setupProgressIndicator(view: View) {
        progressIndicator = 
                SwipeRefreshProgressIndicator(view,
                        object : SwipeRefreshProgressIndicator.SwipeRefreshListener {
                            // A pull reloads the list and retries the location lookup. Both are
                            // asynchronous, so the reloaded distances use whatever location the
                            // presenter held when the data arrived.
                            override fun onRefresh() {
                                with(presenter) {
                                    loadStores()
                                    tryToGetUserLocation()
                                }
                            }
                        })
        
    }

    /**
     * context!! needs the fragment to be attached, which is true when this runs from onCreate.
     */
    private fun setupGoogleApiClient() {
        googleApiClient =
                GoogleApiClient.Builder(context!!)
                        .addConnectionCallbacks(
                                object : GoogleApiClient.ConnectionCallbacks {
                                    // Location is requested only after the client connects,
                                    // because the fused location request takes the connected
                                    // client.
                                    override fun onConnected(bundle: Bundle?) {
                                        presenter.tryToGetUserLocation()
                                    }

                                    override fun onConnectionSuspended(i: Int) {}
                                })
                        .addApi(LocationServices.API)
                        .build()
    }

    /**
     * The presenter calls this in three cases: when runtime permission is not needed, when it is
     * already held, or when it has just been granted.
     */
    @SuppressLint("MissingPermission")
    @Throws(SecurityException::class)
    override fun fetchUserLocation() {
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient,
                LocationRequest.create().apply {
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    // numUpdates of 1 makes this a one-shot request, and interval 0 asks for that
                    // fix as soon as possible. The result only updates the presenter's stored
                    // location.
                    numUpdates = 1
                    interval = 0
                },
                LocationListener { location -> presenter.handleLocation(location) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupGoogleApiClient()
        presenter.attachFragment(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.loadStores()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        presenter.handlePermissionResult(requestCode, grantResults)
    }

    override fun onStart() {
        super.onStart()
        googleApiClient.connect()
    }

    override fun onStop() {
        googleApiClient.disconnect()
        super.onStop()
    }

    override fun showStores(storeList: List<Store>) {
        storesAdapter.submitList(storeList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
