/*
 * Feeds the spinner screen. After the toggle-service presenter shows a service, the service's
 * parameter1List is passed to the view to populate the spinner.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.spinner

import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.objects.services.Service
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.services.toggle.ToggleServicePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SpinnerPresenter @Inject constructor(
        dataSource: DataSource,
        @Internet internetConnection: Connection,
        schedulerProvider: BaseSchedulerProvider,
        compositeDisposable: CompositeDisposable,
        calculateBehavior: CalculateBehavior,
        accountRepository: AccountRepository
) : ToggleServicePresenter<SpinnerContract.View>(dataSource, internetConnection, schedulerProvider, compositeDisposable, calculateBehavior, accountRepository), SpinnerContract.Presenter
{
    override fun showService(service: Service?)
    {
        // This call comes before the null check. So the base presenter deals with a null service
        // in its own way, and the spinner is left as it was.
        super.showService(service)

        if(service == null) return
        val data = service.parameter1List

        // The safe call means nothing happens when no view is attached, but a null parameter1List
        // throws here.
        view?.populateSpinner(data!!)
    }
}
