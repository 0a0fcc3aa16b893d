/*
 * Fetches the stored limit and checks and sends a new one, reporting every outcome through the
 * view. Both requests go through the base class's subscribe with a StateCallback. Every view call
 * is null-safe, so results that arrive after the view is detached are dropped. setLimit reaches
 * the data source only when its checks pass.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class TopUpSettingsPresenter @Inject constructor(dataSource: DataSource,
                                        @Internet internetConnection: Connection,
                                        baseSchedulerProvider: BaseSchedulerProvider,
                                        compositeDisposable: CompositeDisposable)
    : BaseNetworkPresenter<TopUpSettingsContract.View>(dataSource, internetConnection, baseSchedulerProvider, compositeDisposable), TopUpSettingsContract.Presenter {

    override fun loadLimit() {
        subscribe(dataSource.limit, object : StateCallback<Int> {
            override fun onSuccess(data: Int) {
                // The stored limit arrives as an Int and is turned into text for the edit field.
                val limit = data.toString()
                view?.showLimit(limit)
            }

            override fun onFailure(throwable: Throwable) {
                view?.showMessage(R.string.error_load_limit)
            }
        })
    }

    override fun setLimit(limit: String) {
        // An empty field is rejected before any parsing.
        if (limit.isEmpty()) {
            view?.showInvalidLimit()
            return
        }
        // Limits above 90 are refused. For example, "90" is sent, while "91" shows the max-limit
        // error and sends nothing.
        if (limit.toInt() > 90) {
            view?.showInvalidMaxLimit()
            return
        }
        // The keyboard closes only after the input is accepted, so it stays open while the user
        // corrects an error.
        view?.closeKeyboard()
        subscribe(dataSource.setLimit(limit), object : StateCallback<Int> {
            override fun onSuccess(data: Int) {
                val error = data
                // A reply can arrive successfully and still carry a nonzero code, which counts as
                // failure. On 0, the accepted limit text goes into the success message.
                if (error == 0) {
                    view?.showMessage(R.string.set_limit_success, limit)
                } else {
                    view?.showMessage(R.string.error_set_limit)
                }
            }

            override fun onFailure(throwable: Throwable) {
                view?.showMessage(R.string.error_set_limit)
            }
        })
    }
}
