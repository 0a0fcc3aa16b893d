/*
 * Loads mobile services for the current account and sends a chosen service to its activation
 * screen. loadServices asks the DataSource for services keyed on the account repository's zalvoZa
 * value, and can clear the in-memory SERVICES cache first. It passes the request to subscribe from
 * the network base presenter. On success the list goes through ServicesHelper before the view
 * shows it, and a failure becomes an error message. loadService builds a fragment with
 * ServiceFactory and asks the view to open it.
 */
package com.zenmemex.selfcare.ui.services_cybee.services

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.objects.services.Service
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.memory.MemoryDataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter
import com.zenmemex.selfcare.ui.services_cybee.ServiceFactory
import com.zenmemex.selfcare.ui.services_cybee.ServicesHelper
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class AllServicesPresenter @Inject constructor(
    dataSource: DataSource,
    @Internet internetConnection: Connection,
    schedulerProvider: BaseSchedulerProvider,
    compositeDisposable: CompositeDisposable,
    private val serviceFactory: ServiceFactory,
    private val servicesHelper: ServicesHelper,
    private val accountRepository: AccountRepository
) : BaseNetworkPresenter<AllServicesContract.View>(
    dataSource,
    internetConnection,
    schedulerProvider,
    compositeDisposable
), AllServicesContract.Presenter {

    override fun loadService(serviceId: Int) {
        // The factory picks the fragment for serviceId; if no view is attached, nothing is opened.
        val fragment = serviceFactory.createFragment(serviceId)
        view?.openActivateService(fragment)
    }

    override fun loadServices(forceUpdate: Boolean) {
        if (forceUpdate) {
            // Clearing the SERVICES entry of the memory cache stops the request below from being
            // answered from that entry.
            dataSource.clearCache(MemoryDataSource.Cache.SERVICES)
        }

        val request = dataSource.getMobileServices(accountRepository.zalvoZa)

        subscribe(request, object : StateCallback<List<Service>> {

            override fun onFailure(throwable: Throwable) {
                // Results that arrive after the view detaches are dropped.
                val view = view ?: return

                view.showMessage(R.string.services_load_services_error)
            }

            override fun onSuccess(data: List<Service>) {
                val services = servicesHelper.getServices(data)
                view?.showServices(services)
            }
        })
    }
}
