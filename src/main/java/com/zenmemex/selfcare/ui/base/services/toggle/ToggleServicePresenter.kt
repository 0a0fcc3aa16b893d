/*
 * Drives the service toggle screen through the data source and reports each result to the attached
 * view. loadService fetches the mobile service list for the account, picks the entry with the
 * requested id and passes it to showService. showService displays the name, the description and
 * either a free label or a formatted price. activateService and deactivateService send the change
 * request; on success they show the returned text and close the view, and on failure they show an
 * error message. Subclasses can change the display by overriding showService and getPrice.
 */
package com.zenmemex.selfcare.ui.base.services.toggle

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.objects.services.Service
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter
import io.reactivex.disposables.CompositeDisposable

abstract class ToggleServicePresenter<V : ToggleServiceContract.View> constructor(
        dataSource: DataSource,
        @Internet internetConnection: Connection,
        schedulerProvider: BaseSchedulerProvider,
        compositeDisposable: CompositeDisposable,
        private val calculateBehavior: CalculateBehavior,
        private val accountRepository: AccountRepository
) : BaseNetworkPresenter<V>(dataSource, internetConnection, schedulerProvider, compositeDisposable), ToggleServiceContract.Presenter<V> {

    override fun loadService(serviceId: Int) {
        // The account's zalvoZa selects which service list is requested.
        val zalvoZa = accountRepository.zalvoZa

        // subscribe comes from the base presenter and sends the result to onSuccess or onFailure.
        subscribe(dataSource.getMobileServices(zalvoZa), object : StateCallback<List<Service>> {
            override fun onSuccess(data: List<Service>) {
                showService(findService(data, serviceId))
            }

            override fun onFailure(throwable: Throwable) {
                view?.showMessage(R.string.toggle_error_load_service)
            }
        })
    }

    private fun findService(services: List<Service>, serviceId: Int) : Service? {
        // Returns the first service with a matching id, or null when none matches; showService
        // reports null as an error.
        return services.find { it.id == serviceId }
    }

    protected open fun showService(service: Service?) {
        if (service == null) {
            // A missing service reuses the activation error message.
            view?.showMessage(R.string.toggle_error_activate_service)
            return
        }

        // Throws if the service has no name.
        view?.showServiceName(service.name!!)

        service.description?.let { view?.showServiceDescription(it) }

        val price = getPrice(service)

        // This is an exact comparison: 0.0 shows the free label, while 2.5 goes through
        // formatNumber and is shown as the price text.
        if (price == 0.0) {
            view?.showFreeService()
        } else {
            val formatted = calculateBehavior.formatNumber(price)
            view?.showServicePrice(formatted)
        }
    }

    protected open fun getPrice(service: Service) : Double {
        // Subclasses can override this to take the price from another value.
        return service.activatePrice
    }

    override fun activateService(serviceId: Int, parameter1: String?, parameter2: String?, parameter3: String?) {
        // Null parameters are sent as empty strings.
        subscribe(dataSource.activateService(serviceId, parameter1 ?: "", parameter2 ?: "", parameter3 ?: ""), object : StateCallback<String> {
            override fun onSuccess(data: String) {
                view?.showServiceResponse(data)
                // The response is shown before finish closes the screen; on failure the screen
                // stays open.
                view?.finish()
            }

            override fun onFailure(throwable: Throwable) {
                view?.showMessage(R.string.toggle_error_activate_service)
            }
        })
    }

    override fun deactivateService(serviceId: Int, parameter1: String?, parameter2: String?, parameter3: String?) {
        subscribe(dataSource.deactivateService(serviceId, parameter1 ?: "", parameter2 ?: "", parameter3 ?: ""), object : StateCallback<String> {
            override fun onSuccess(data: String) {
                view?.showServiceResponse(data)
                view?.finish()
            }

            override fun onFailure(throwable: Throwable) {
                // Deactivation failures have their own message, separate from the activation
                // error.
                view?.showMessage(R.string.toggle_error_deactivate_service)
            }
        })
    }

}
