/*
 * Presents the cinema activation flow on top of the toggle-service presenter, passing every
 * injected dependency to the base class. It only extends showService, turning a loaded service's
 * three parameter lists into spinner contents on the view.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.cinema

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

class CinemaPresenter @Inject constructor(
        dataSource: DataSource,
        @Internet internetConnection: Connection,
        schedulerProvider: BaseSchedulerProvider,
        compositeDisposable: CompositeDisposable,
        calculateBehavior: CalculateBehavior,
        accountRepository: AccountRepository
) : ToggleServicePresenter<CinemaContract.View>(
        dataSource,
        internetConnection,
        schedulerProvider,
        compositeDisposable,
        calculateBehavior,
        accountRepository
),
CinemaContract.Presenter {

    override fun showService(service: Service?) {
        // Base handling runs first and then the spinners are filled, while a null service skips
        // the spinner step entirely.
        super.showService(service)
        service?.run {
            // parameter1List feeds locations, parameter2List days and parameter3List programs. Any
            // null list throws at its !!, and a detached view turns each call into a no-op.
            view?.populateLocationSpinner(parameter1List!!)
            view?.populateDaySpinner(parameter2List!!)
            view?.populateProgramSpinner(parameter3List!!)
        }
    }

}
