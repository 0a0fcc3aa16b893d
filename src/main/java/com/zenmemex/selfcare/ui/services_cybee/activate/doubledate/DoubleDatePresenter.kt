package com.zenmemex.selfcare.ui.services_cybee.activate.doubledate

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

/**
 * Implementation of the Presenter for the DoubleDate Service.
 */
class DoubleDatePresenter
@Inject
constructor(dataSource: DataSource,
            @Internet internetConnection: Connection,
            schedulerProvider: BaseSchedulerProvider,
            compositeDisposable: CompositeDisposable,
            calculateBehavior: CalculateBehavior,
            accountRepository : AccountRepository) :
        ToggleServicePresenter<DoubleDateContract.View>(dataSource, internetConnection,
                schedulerProvider, compositeDisposable, calculateBehavior, accountRepository),

        DoubleDateContract.Presenter {

// Toggle service's implementation
//--------------------------------------------------------------------------------------------------

    /**
     * Validates both birth dates before delegating the activation of the service.
     */
    override fun activateService(serviceId: Int, parameter1: String?, parameter2: String?, parameter3: String?) {

        // First close the keyboard
        view?.closeKeyboard()

        // Validate the birth date:
        if (!Pattern.matches("[0-9]{2}/[0-9]{2}/[0-9]{4}", parameter1)) {
            // Returns without activation so the request is never sent with a badly formatted date.
            view?.showInvalidBirthDate()
            return
        }

        // Validate the partner's birth date:
        if (!Pattern.matches("[0-9]{2}/[0-9]{2}/[0-9]{4}", parameter2)) {
            view?.showInvalidPartnerBirthDate()
            return
        }

        // Delegate the actual work:
        super.activateService(serviceId, parameter1, parameter2, parameter3)
    }
}
