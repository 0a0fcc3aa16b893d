/*
 * Runs the inbox screen: it loads the message list, deletes messages and marks them read through
 * the platform inbox center, and reports progress and errors to the attached view. Each action
 * first checks internet connectivity and stops with an error message when offline. Otherwise it
 * starts a callback-based request and keeps the returned Cancelable in a list until detachView
 * cancels them all. A successful delete or read reloads the list and posts a RefreshInboxEvent on
 * the default EventBus for any subscriber. Every callback reaches the view through a null-safe
 * call.
 */
package com.zenmemex.selfcare.ui.news

import com.landevan.veldetor.Cancelable
import com.landevan.veldetor.DeleteInboxMessageCallback
import com.landevan.veldetor.GetInboxCallback
import com.landevan.veldetor.GetInboxParameters
import com.landevan.veldetor.ReadInboxMessageCallback
import com.landevan.veldetor.model.response.GetInboxResponse
import com.landevan.veldetor.VeldetorPlatformTools
import com.landevan.veldetor.model.response.InboxMessage
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.data.drawer.RefreshInboxEvent
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class NewsPresenter @Inject constructor(
        dataSource: DataSource,
        @Internet internetConnection: Connection,
        baseSchedulerProvider: BaseSchedulerProvider,
        compositeDisposable: CompositeDisposable,
        veldetor: VeldetorPlatformTools
) : BaseNetworkPresenter<NewsContract.View>(dataSource, internetConnection, baseSchedulerProvider, compositeDisposable), NewsContract.Presenter {
    private val inboxCenter = veldetor.inboxCenter
    /**
     * Every started request adds its Cancelable here, including ones that already finished, and
     * the list is emptied only in detachView.
     */
    private val cancelables = arrayListOf<Cancelable>()

    override fun deleteMessage(inboxMessage: InboxMessage) {
        // When offline, any progress indicator still showing is hidden and the inbox center is
        // never called.
        if (!internetConnection.isConnected()) {
            view?.apply {
                hideProgressIndicator()
                showMessage(R.string.error_internet_connection)
            }
            return
        }
        view?.showProgressIndicator()
        cancelables.add(inboxCenter.deleteMessage(inboxMessage, object : DeleteInboxMessageCallback {
            override fun onInboxMessageDeleted() {
                view?.apply {
                    hideProgressIndicator()
                    showMessage(R.string.delete_message)
                }
                // The indicator is hidden first, and loadInboxList then shows it again for the
                // reload that follows.
                loadInboxList()
                EventBus.getDefault().post(RefreshInboxEvent())
            }

            override fun onFailure(throwable: Throwable) {
                view?.apply {
                    hideProgressIndicator()
                    showMessage(R.string.error_delete_message)
                }
            }
        }))
    }

    override fun detachView() {
        // Cancels every request started since the last detach and clears the list before the base
        // presenter detaches, so the next attach starts with an empty list.
        for (cancelable in cancelables) {
            cancelable.cancel()
        }
        cancelables.clear()
        super.detachView()
    }

    override fun loadInboxList() {
        if (!internetConnection.isConnected()) {
            view?.apply {
                hideProgressIndicator()
                showMessage(R.string.error_internet_connection)
            }
            return
        }
        view?.showProgressIndicator()
        // The parameters are built with no options set, so the inbox center's defaults decide what
        // is returned.
        cancelables.add(inboxCenter.getInbox(GetInboxParameters.Builder().build(object : GetInboxCallback {
            // Only the message list is shown; the counts are ignored, so just the page the inbox
            // center returns is displayed.
            override fun onInboxGot(response: GetInboxResponse) {
                view?.apply {
                    hideProgressIndicator()
                    showInboxList(response.inboxList)
                }
            }

            override fun onFailure(throwable: Throwable) {
                view?.apply {
                    hideProgressIndicator()
                    showMessage(R.string.error_news)
                }
            }
        })))
    }

    override fun readMessage(inboxMessage: InboxMessage) {
        if (!internetConnection.isConnected()) {
            view?.apply {
                hideProgressIndicator()
                showMessage(R.string.error_internet_connection)
            }
            return
        }
        // The indicator is shown only for unread messages, but the request runs either way and
        // both callbacks still call hideProgressIndicator.
        if (!inboxMessage.isRead) view?.showProgressIndicator()
        cancelables.add(inboxCenter.readMessage(inboxMessage, object : ReadInboxMessageCallback {
            override fun onInboxMessageRead() {
                view?.hideProgressIndicator()
                // The list is reloaded so the changed read state is displayed.
                loadInboxList()
                EventBus.getDefault().post(RefreshInboxEvent())
            }

            override fun onFailure(throwable: Throwable) {
                view?.apply {
                    hideProgressIndicator()
                    showMessage(R.string.error_open_message)
                }
            }
        }))
    }
}
