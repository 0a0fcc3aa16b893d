/*
 * Presenter for the generic activation screen. It adds no behaviour of its own. Its constructor
 * passes the injected data source, internet connection, schedulers, disposable container,
 * calculation behaviour and account repository to the toggle-service presenter, which does the
 * work.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.generic

import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.services.toggle.ToggleServicePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ActivatePresenter @Inject constructor(
        dataSource: DataSource,
        @Internet internetConnection: Connection,
        schedulerProvider: BaseSchedulerProvider,
        compositeDisposable: CompositeDisposable,
        calculateBehavior: CalculateBehavior,
        accountRepository: AccountRepository
) : ToggleServicePresenter<ActivateContract.View>(dataSource, internetConnection, schedulerProvider, compositeDisposable, calculateBehavior, accountRepository), ActivateContract.Presenter
