/*
 * Drives the top-up screen through the base presenter's subscribe helper: each operation pairs a
 * data source call with a callback that forwards results to the view or shows an error message.
 * Every view call is skipped when no view is attached. topUp checks the number locally first and
 * only then makes the transfer request, turning its integer result code into one of several
 * messages.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.data.objects.Dependent
import com.zenmemex.selfcare.data.objects.TopUpAmount
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter

import io.reactivex.disposables.CompositeDisposable

import java.util.regex.Pattern

import javax.inject.Inject

class AnotherMethodPresenter @Inject constructor(dataSource: DataSource,
                                                 @Internet
                                                 internetConnection: Connection,
                                                 baseSchedulerProvider: BaseSchedulerProvider,
                                                 compositeDisposable: CompositeDisposable) :
        BaseNetworkPresenter<AnotherMethodContract.View>(
                dataSource,
                internetConnection,
                baseSchedulerProvider,
                compositeDisposable
        ),
        AnotherMethodContract.Presenter {

    override fun loadAmounts() {
        // On failure showAmounts is not called, so the spinner keeps whatever it had and only a
        // message appears.
        subscribe(
                dataSource.permittedAmounts,
                object : StateCallback<List<TopUpAmount>> {
                    override fun onSuccess(data: List<TopUpAmount>) {
                        view?.showAmounts(data)
                    }

                    override fun onFailure(throwable: Throwable) {
                        view?.showMessage(R.string.error_get_permitted_amounts)
                    }
                }
        )
    }

    override fun loadDependents() {
        subscribe(
                dataSource.dependents,
                object : StateCallback<List<Dependent>> {
                    override fun onSuccess(data: List<Dependent>) {
                        view?.showDependents(data)
                    }

                    override fun onFailure(throwable: Throwable) {
                        view?.showMessage(R.string.error_load_dependents)
                    }
                }
        )
    }

    override fun topUp(mobileNumber: String, amountId: Int, amount: Int) {
        // Whole-string match: eight digits starting with 9, so 91234567 passes while 9123456,
        // 81234567 or a number with spaces fails.
        val mobileNumberPattern = "9[0-9]{7}"
        if (!Pattern.matches(mobileNumberPattern, mobileNumber)) {
            view?.showInvalidMobileNumber()
            // Returns before any request, so no transfer is sent for an invalid number.
            return
        }

        view?.closeKeyboard()

        // The prefix is added only after validation, so 91234567 becomes 35791234567, while
        // messages still show the eight-digit number.
        val fullMobileNumber = "357$mobileNumber"
        val amountIdString = amountId.toString()

        subscribe(
                dataSource.moneyTransfer(fullMobileNumber, amountIdString),
                object : StateCallback<Int> {
                    override fun onSuccess(data: Int) {
                        // The callback receives a result code rather than an error. Only 200
                        // counts as success and closes the screen. Other known codes show specific
                        // messages, and unknown ones show the generic error.
                        when (data) {
                            200 -> {
                                // Passes amount and the unprefixed number as format arguments of
                                // the success text.
                                view?.showMessage(R.string.money_transfer_success, amount, mobileNumber)
                                view?.finish()
                            }
                            24 -> view?.showMessage(R.string.money_transfer_outstanding_bills)
                            // Codes 32 and 42 share one message.
                            32, 42 -> view?.showMessage(R.string.money_transfer_not_cyta_number)
                            33 -> view?.showMessage(R.string.money_transfer_prepaid_only)
                            37 -> view?.showMessage(R.string.money_transfer_max_balance)
                            51 -> view?.showMessage(R.string.money_transfer_monthly_limit)
                            else -> view?.showMessage(R.string.error_money_transfer)
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        // A failed request shows the same generic error as an unknown code.
                        view?.showMessage(R.string.error_money_transfer)
                    }

                }
        )
    }
}
