/*
 * Presents a service deactivation by reusing the toggle service presenter and supplying only which
 * price applies.
 */
package com.zenmemex.selfcare.ui.services_cybee.deactivate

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

/**
 * Every dependency is passed unchanged to the base presenter, and this class keeps none of them
 * itself.
 */
class DeactivatePresenter @Inject constructor(
        dataSource: DataSource,
        @Internet internetConnection: Connection,
        schedulerProvider: BaseSchedulerProvider,
        compositeDisposable: CompositeDisposable,
        calculateBehavior: CalculateBehavior,
        accountRepository: AccountRepository
) : ToggleServicePresenter<DeactivateContract.View>(dataSource, internetConnection, schedulerProvider, compositeDisposable, calculateBehavior, accountRepository),
        DeactivateContract.Presenter {

    /**
     * Supplies the service's deactivatePrice as the price for the inherited toggle flow. It is the
     * only member this presenter overrides.
     */
    override fun getPrice(service: Service): Double {
        return service.deactivatePrice
    }
}
