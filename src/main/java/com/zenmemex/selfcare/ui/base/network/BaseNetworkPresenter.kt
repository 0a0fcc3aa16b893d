/*
 * Base presenter that runs network work in two ways and reports offline, progress, success and
 * failure to a possibly null view and to a StateCallback. Coroutine work started through launch
 * runs on the main dispatcher under a supervisor job. Rx streams passed to subscribe are turned
 * into State values and routed through handleState. detachView stops both kinds of work before the
 * parent detaches the view.
 */
package com.zenmemex.selfcare.ui.base.network

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.data.objects.State
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.BasePresenter

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class BaseNetworkPresenter<V : BaseNetworkContract.View>(
    dataSource: DataSource,
    @Internet internetConnection: Connection,
    schedulerProvider: BaseSchedulerProvider,
    compositeDisposable: CompositeDisposable? = null
) : BasePresenter<V>() {

    var dataSource: DataSource
        protected set

    protected var internetConnection: Connection
    protected var schedulerProvider: BaseSchedulerProvider
    /**
     * Nullable: when null, the safe call in subscribe skips its whole argument, so the chain is
     * never subscribed and clearing is skipped.
     */
    protected var compositeDisposable: CompositeDisposable?

    private val presenterJob = SupervisorJob()
    /**
     * The SupervisorJob keeps one failed launch from cancelling its siblings, while cancelling
     * presenterJob in detachView stops them all.
     */
    protected val presenterScope = CoroutineScope(Dispatchers.Main + presenterJob)

    init {
        this.dataSource = dataSource
        this.internetConnection = internetConnection
        this.schedulerProvider = schedulerProvider
        this.compositeDisposable = compositeDisposable
    }

    private fun clearCompositeDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable!!.clear()
        }
    }

    /**
     * Cancels coroutines and disposes Rx subscriptions first, and only then lets the base class
     * detach the view.
     */
    override fun detachView() {
        presenterJob.cancel()
        clearCompositeDisposable()
        super.detachView()
    }

    /**
     * Runs onSuccess in presenterScope and passes anything it throws to onError. Because Throwable
     * is caught, a CancellationException raised by detachView's cancel also reaches onError.
     */
    protected fun launch(
        onSuccess: suspend () -> Unit,
        onError: suspend (t: Throwable) -> Unit
    ): Job = presenterScope.launch {
        try {
            onSuccess()
        } catch (t: Throwable) {
            onError(t)
        }
    }

    /**
     * Errors become failure States, so the stream completes normally instead of signalling
     * onError. The first state is chosen once, when this method is called: inProgress if
     * connected, otherwise offline. Work runs on the io scheduler and states arrive on the ui
     * scheduler. Example: connected, one item: showProgressIndicator and onProgress, then
     * hideProgressIndicator and onSuccess.
     */
    fun <D> subscribe(observable: Observable<D>, callback: StateCallback<D>) {
        compositeDisposable?.add(
            observable
                .map<State<D>> { State.success(it) }
                .onErrorReturn { State.failure(it) }
                .startWith(if (internetConnection.isConnected()) State.inProgress<D>() else State.offline<D>())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ handleState(it, callback) }, { callback.onFailure(it) })
        )
    }

    private fun <D> handleState(state: State<D>, callback: StateCallback<D>) {
        // A type value outside the four cases below matches no branch and is ignored.
        when (state.type) {
            // offline
            0 -> {
                if (view != null) {
                    view!!.hideProgressIndicator()
                    view!!.showMessage(R.string.error_internet_connection)
                }
                callback.onOffline()
                // Clearing disposes every subscription held, this one included, so no success or
                // failure follows an offline state, and other pending subscriptions stop too.
                compositeDisposable?.clear()
            }

            // in progress
            1 -> {
                if (view != null) {
                    view!!.showProgressIndicator()
                }
                callback.onProgress()
            }

            // success
            2 -> {
                if (view != null) {
                    view!!.hideProgressIndicator()
                }
                // A success with null data hides the indicator but calls no callback.
                val data = state.data
                if (data != null) {
                    callback.onSuccess(data)
                }
            }

            // failure
            3 -> {
                if (view != null) {
                    view!!.hideProgressIndicator()
                }
                // A failure with a null throwable likewise only hides the indicator.
                val throwable = state.throwable
                if (throwable != null) {
                    callback.onFailure(throwable)
                }
            }
        }
    }
}
