/*
 * Turns a widget action string into calls on the attached view. The job view receives the action
 * and then waits until the view's stop() is reached.
 */
package com.zenmemex.selfcare.ui.base.widget

import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter

import io.reactivex.disposables.CompositeDisposable

abstract class BaseWidgetPresenter<V : BaseWidgetContract.View>(dataSource: DataSource,
                                                                @Internet internetConnection: Connection,
                                                                schedulerProvider: BaseSchedulerProvider,
                                                                compositeDisposable: CompositeDisposable) : BaseNetworkPresenter<V>(dataSource, internetConnection, schedulerProvider, compositeDisposable), BaseWidgetContract.Presenter<V> {

    override fun handleUserAction(action: String) {
        // Update and refresh only start loading data. Previous and next flip the page, then call
        // stop() at once, which releases the job's latch. An unmatched action does nothing. Each
        // branch throws if no view is attached.
        when (action) {
            "com.zenmemex.selfcare.widget.UPDATE" -> view!!.onUpdate()
            "com.zenmemex.selfcare.widget.REFRESH" -> view!!.onRefresh()
            "com.zenmemex.selfcare.widget.PREVIOUS" -> {
                view!!.onPrevious()
                view!!.stop()
            }
            "com.zenmemex.selfcare.widget.NEXT" -> {
                view!!.onNext()
                view!!.stop()
            }
        }
    }
}
