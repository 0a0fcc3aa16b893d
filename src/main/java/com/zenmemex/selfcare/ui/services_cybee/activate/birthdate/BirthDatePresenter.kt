/*
 * Presents the birth-date activation flow by reusing the toggle-service presenter, passing every
 * injected dependency straight to the base class. Only activateService is changed, and it gates
 * the base activation on the shape of the first parameter.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.birthdate

import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.services.toggle.ToggleServicePresenter
import io.reactivex.disposables.CompositeDisposable
import java.util.regex.Pattern
import javax.inject.Inject

class BirthDatePresenter @Inject constructor(
        dataSource: DataSource,
        @Internet internetConnection: Connection,
        schedulerProvider: BaseSchedulerProvider,
        compositeDisposable: CompositeDisposable,
        calculateBehavior: CalculateBehavior,
        accountRepository: AccountRepository
) : ToggleServicePresenter<BirthDateContract.View>(
        dataSource,
        internetConnection,
        schedulerProvider,
        compositeDisposable,
        calculateBehavior,
        accountRepository
),
BirthDateContract.Presenter {

    /**
     * Takes the birth date as parameter1 and passes the other two through unchanged. The keyboard
     * is closed before the check so that it hides on both the error and the success path.
     */
    override fun activateService(serviceId: Int, parameter1: String?, parameter2: String?, parameter3: String?) {
        view?.closeKeyboard()
        // Pattern.matches needs the whole string to match, so 12/34/5678 passes while 1/2/3456 and
        // 12/34/56789 fail. The digits are not range-checked, so 99/99/9999 passes too.
        if (!Pattern.matches("[0-9]{2}/[0-9]{2}/[0-9]{4}", parameter1)) {
            view?.showInvalidBirthDate()
        } else {
            // Only a value in the two-two-four digit layout reaches the base activation.
            super.activateService(serviceId, parameter1, parameter2, parameter3)
        }
    }

}
