/*
 * Loads the user's mobile service catalogue together with their active alerts and reduces them
 * through ServicesHelper to two category lists. It then drives the view's empty states and lists.
 * loadServices subscribes through the inherited subscribe with a StateCallback. On success it sets
 * each empty-state text before handing over the matching list, and it shows the layout last. Every
 * view call is guarded by a null check, because view can be null when a result arrives.
 */
package com.zenmemex.selfcare.ui.services_cybee

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.objects.ActiveServiceZip
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.memory.MemoryDataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class ServicesPresenter @Inject constructor(dataSource: DataSource, @Internet internetConnection: Connection, schedulerProvider: BaseSchedulerProvider, compositeDisposable: CompositeDisposable, private val serviceHelper: ServicesHelper, private val accountRepository: AccountRepository) : BaseNetworkPresenter<ServicesContract.View>(dataSource, internetConnection, schedulerProvider, compositeDisposable), ServicesContract.Presenter {

    /**
     * zip pairs one item from each source, so an error in either source fails the whole load.
     */
    private fun fetchActiveServiceZip(number: String): Observable<ActiveServiceZip> {
        return Observable.zip(dataSource.getMobileServices(number), dataSource.userAlerts, BiFunction { serviceList, activeServiceList ->
            ActiveServiceZip(serviceList, activeServiceList)
        })
    }

    /**
     * Fetches nothing. It forwards the tap straight to the view's deactivate screen and turns null
     * parameters into empty strings to fit the view's non-null signature.
     */
    override fun loadService(serviceId: Int, parameter1: String?, parameter2: String?, parameter3: String?) {
        if (view != null) {
            view!!.openDeactivateService(serviceId, parameter1
                    ?: "", parameter2 ?: "", parameter3
                    ?: "")
        }
    }

    override fun loadServices(forceUpdate: Boolean) {
        // A forced reload drops only the cached active services, so the next fetch cannot reuse
        // them.
        if (forceUpdate) {
            dataSource.clearCache(MemoryDataSource.Cache.ACTIVE_SERVICES)
        }

        // The account value from accountRepository is passed as the number for getMobileServices.
        subscribe(fetchActiveServiceZip(accountRepository.zalvoZa), object : StateCallback<ActiveServiceZip> {
            override fun onFailure(throwable: Throwable) {
                if (view != null) {
                    view!!.showMessage(R.string.services_load_services_error)
                }
            }

            override fun onSuccess(data: ActiveServiceZip) {
                // Both lists are built from the active services only, not from the whole
                // catalogue.
                val activeServices = serviceHelper.getActiveServices(data.serviceList, data.activeServiceList)

                val servicesCategories = serviceHelper.getServices(activeServices)
                val cybeeCategories = serviceHelper.getCybee(activeServices)

                if (servicesCategories.isEmpty()) {
                    if (view != null) {
                        view!!.showEmptyServices()
                    }
                } else {
                    if (view != null) {
                        view!!.hideEmptyServices()
                    }
                }

                // showServices runs even for an empty list, so the old adapter is replaced and the
                // list does not keep stale rows.
                if (view != null) {
                    view!!.showServices(servicesCategories)
                }

                if (cybeeCategories.isEmpty()) {
                    if (view != null) {
                        view!!.showEmptyCybee()
                    }
                } else {
                    if (view != null) {
                        view!!.hideEmptyCybee()
                    }
                }

                // showLayout comes after both lists are set, so the screen appears only once it is
                // fully filled.
                if (view != null) {
                    view!!.showCybee(cybeeCategories)
                    view!!.showLayout()
                }
            }
        })
    }
}
