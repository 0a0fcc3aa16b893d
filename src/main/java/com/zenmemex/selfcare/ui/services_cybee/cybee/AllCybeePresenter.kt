/*
 * Loads the mobile services for the account's plan, keeps only the Cybee ones, and sends a chosen
 * service to its fragment. loadServices can first drop the in-memory services cache, then
 * subscribes through the base network presenter. On success the filtered list goes to the view,
 * and on failure the view shows a load error message. loadService builds the fragment through the
 * service factory and asks the view to open it. The view is nullable, so a result that arrives
 * after the view has detached is dropped.
 */
package com.zenmemex.selfcare.ui.services_cybee.cybee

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

class AllCybeePresenter @Inject constructor(
        dataSource: DataSource,
        @Internet internetConnection: Connection,
        schedulerProvider: BaseSchedulerProvider,
        compositeDisposable: CompositeDisposable,
        private val servicesHelper: ServicesHelper,
        private val serviceFactory: ServiceFactory,
        private val accountRepository: AccountRepository)
    : BaseNetworkPresenter<AllCybeeContract.View>(dataSource, internetConnection, schedulerProvider, compositeDisposable), AllCybeeContract.Presenter {

    override fun loadServices(forceUpdate: Boolean) {
        // A forced update removes only the SERVICES entry of the memory cache before the request.
        // Without forceUpdate, any cached data is left in place.
        if (forceUpdate) {
            dataSource.clearCache(MemoryDataSource.Cache.SERVICES)
        }
        val plan = accountRepository.zalvoZa
        subscribe(dataSource.getMobileServices(plan), object : StateCallback<List<Service>> {
            override fun onSuccess(data: List<Service>) {
                // The view receives the Cybee subset rather than the full list returned for the
                // plan.
                val categoryServices = servicesHelper.getCybee(data)
                view?.showServices(categoryServices)
            }

            override fun onFailure(throwable: Throwable) {
                view?.showMessage(R.string.services_load_services_error)
            }
        })
    }

    override fun loadService(serviceId: Int) {
        val fragment = serviceFactory.createFragment(serviceId)
        view?.openActivateCybee(fragment)
    }
}
