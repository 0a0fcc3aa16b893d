/*
 * Checks the mobile number before handing activation to the toggle-service presenter. The keyboard
 * is hidden first. Then parameter1 is matched against a digits-only pattern, and a value that
 * fails is flagged on the view instead of reaching the base activation.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.number

import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.services.toggle.ToggleServicePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class NumberPresenter @Inject constructor(
        dataSource: DataSource,
        @Internet internetConnection: Connection,
        schedulerProvider: BaseSchedulerProvider,
        compositeDisposable: CompositeDisposable,
        calculateBehavior: CalculateBehavior,
        accountRepository: AccountRepository
) : ToggleServicePresenter<NumberContract.View>(dataSource, internetConnection, schedulerProvider, compositeDisposable, calculateBehavior, accountRepository), NumberContract.Presenter
{
    override fun activateService(serviceId: Int, parameter1: String?, parameter2: String?, parameter3: String?)
    {
        // This runs first, so the keyboard closes whether or not the number passes.
        view?.closeKeyboard()

        // at least eight digits, nothing else
        val pattern = "[0-9]{8,}"

        // matches requires the whole string to fit the pattern. So "12345678" passes, while
        // "1234567", "+12345678" and "1234 5678" all fail.
        if(!parameter1!!.matches(Regex(pattern)))
        {
            view?.showInvalidMobileNumber()
            return
        }

        super.activateService(serviceId, parameter1, parameter2, parameter3)
    }
}
