package com.zenmemex.selfcare.ui.top_up.postpaid.manager

import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * The container's presenter; the work is done by the presenters of its tabs.
 */
class TopUpManagerPresenter @Inject constructor(
    dataSource: DataSource,
    @Internet internetConnection: Connection,
    schedulerProvider: BaseSchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseNetworkPresenter<TopUpManagerContract.View>(dataSource, internetConnection, schedulerProvider, compositeDisposable),
    TopUpManagerContract.Presenter
