package com.zenmemex.selfcare.ui.widget.manager

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.cleardata.ClearDataUseCase
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.objects.GgsnZip
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.di.Mobile
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter
import com.zenmemex.selfcare.ui.widget.WidgetAction

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

/**
 * Presenter which interacts with the ManagerView to authenticate with the APIs and load the widget
 * matching the user's plan.
 *
 */

class ManagerPresenter @Inject constructor(
    dataSource: DataSource, @Internet internetConnection: Connection,
    schedulerProvider: BaseSchedulerProvider, compositeDisposable: CompositeDisposable,
    @Mobile private val mobileConnection: Connection, private val accountRepository: AccountRepository,
    private val clearDataUseCase: ClearDataUseCase
) : BaseNetworkPresenter<ManagerContract.View>(dataSource, internetConnection, schedulerProvider, compositeDisposable),
    ManagerContract.Presenter {

    /**
     * Opens the widget jobs responsible for retrieving and displaying the data, depending on the
     * plan the user has. Prepaid and postpaid plans are supported.
     *
     * @param action    The action the widget should perform once it opens.
     */

    private fun openWidgetForPlan(action: String) {

        // Any plan value other than the two below opens no widget, though loadWidget still stops
        // the view afterwards.
        when (accountRepository.zalvoZa) {
            "prepaid" -> {
                view?.openPrepaidWidget(action)
            }

            "postpaid" -> {
                view?.openPostpaidWidget(action)
            }
        }
    }

    /**
     * Executes the ggsn and mobile validation requests and merges the responses to a single data
     * object.
     *
     * @return    The combined data object containing information from both APIs
     */

    private fun validateGgsnAndMobile(): Observable<GgsnZip> = Observable.zip(
            dataSource.validateGgsn(), accountRepository.validateMobile(),
            BiFunction { token, validateMobile -> GgsnZip(token, validateMobile) })

    /**
     * Executes the authentication flow and then calls the load widget method, or otherwise
     * notifies the view.
     *
     */

    override fun autoLogin() {
        val observable = validateGgsnAndMobile()

        subscribe(observable, object : StateCallback<GgsnZip> {

            override fun onFailure(throwable: Throwable) {
                // A failed automatic login clears the saved data, so the next load does not count
                // the user as logged in.
                clearDataUseCase()

                view?.run {
                    hideContent()
                    showMessage(R.string.error_auto_login)
                    stop()
                }
            }

            // Offline ends the run after hiding the content, without showing a message.
            override fun onOffline() {
                view?.run {
                    hideContent()
                    stop()
                }
            }

            override fun onProgress() {
                view?.run {
                    hideContent()
                    hideError()
                }
            }

            override fun onSuccess(data: GgsnZip) {
                // The progress indicator is hidden only on success; the failure and offline paths
                // leave it as it is.
                view?.hideProgressIndicator()

                with (dataSource) {
                    saveMobileLoggedIn()
                    saveAccessToken(data.token.accessToken)
                }

                data.run {
                    with (accountRepository) {
                        // A null mobile plan throws at this point instead of being saved.
                        saveZalvoZa(validateMobile.zalvoZa!!)
                        saveMobileNumber(validateMobile.mobileNumber)
                    }
                }
                // Calls the method below again after the login data has been saved, which should
                // now take the logged-in branch; it uses the update action so click handlers are
                // re-attached.
                loadWidget(WidgetAction.UPDATE)
            }
        })
    }

    /**
     * Checks if the user is authenticated to the mobile service. If he is, it loads the widget which
     * corresponds to his plan both for prepaid and postpaid plans. Otherwise it displays a message
     * for the user to log in.
     *
     * @param action    The action the widget should perform once it opens
     */

    override fun loadWidget(action: String) {
        // Only this branch calls stop directly; the other branch calls it from the autoLogin
        // callbacks.
        if (dataSource.isLoggedIn) {
            openWidgetForPlan(action)
            view?.stop()
        } else {

            // Automatic login is attempted only over a mobile connection, not over any network
            // connection.
            if (mobileConnection.isConnected()) {
                autoLogin()
            } else {
                view?.run {
                    hideContent()
                    showMessage(R.string.error_login_widget)
                    stop()
                }
            }
        }
    }

}
