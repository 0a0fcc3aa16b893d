/*
 * Validates the top-up form and performs the refill, reporting back through the view.
 * validateCredentials runs first and, on success, calls view.refill, which calls loadRefill; that
 * subscribes to dataSource.refill through the base presenter's subscribe helper. Every view call
 * uses a safe call, so nothing is shown while no view is attached.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.data.objects.Refill
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter
import com.zenmemex.selfcare.ui.top_up.TopUpErrorFactory

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class TopUpPresenter @Inject constructor(dataSource: DataSource,
                                         @Internet internetConnection: Connection,
                                         schedulerProvider: BaseSchedulerProvider,
                                         compositeDisposable: CompositeDisposable,
                                         private val calculateBehavior: CalculateBehavior,
                                         private val topUpErrorFactory: TopUpErrorFactory)
    : BaseNetworkPresenter<TopUpContract.View>(dataSource, internetConnection, schedulerProvider, compositeDisposable),
        TopUpContract.Presenter {

    override fun loadRefill(voucherCode: String, mobileNumber: String) {
        subscribe(dataSource.refill(voucherCode, mobileNumber),
                object : StateCallback<Refill> {
                    // A failed request shows a generic refill error. A successful response can
                    // still carry a server error in errorMessage.
                    override fun onFailure(throwable: Throwable) {
                        view?.showMessage(R.string.error_refill)
                    }

                    override fun onSuccess(data: Refill) {
                        if (data.errorMessage != null) {
                            // The factory maps the server error text to a string resource before
                            // it is displayed.
                            val errorMessageId = topUpErrorFactory.createErrorMessageId(data.errorMessage)
                            view?.showMessage(errorMessageId)
                        } else {
                            // The amount is converted to Double and formatted, then shown together
                            // with the number the user entered.
                            val formatAmount = calculateBehavior.formatNumber(data.amount.toDouble())
                            view?.showRefillMessage(formatAmount, mobileNumber)
                        }
                    }
                })
    }

    override fun validateCredentials(voucherCode: String, mobileNumber: String, validateMobileNumber: String) {
        // Checks run in the order voucher, number, confirmation and stop at the first failure, so
        // one tap shows only one field error. The voucher must be exactly 16 characters long.
        if (voucherCode.length != 16) {
            view?.showInvalidVoucherCode()
            return
        }

        // This is a whole-string match for eight digits that start with 9. For example, 91234567
        // passes, while 81234567 and 912345678 fail.
        if (!mobileNumber.matches("9[0-9]{7}".toRegex())) {
            view?.showInvalidMobileNumber()
            return
        }

        // The confirmation field must equal the number exactly, with no trimming.
        if (mobileNumber != validateMobileNumber) {
            view?.showInvalidValidateMobileNumber()
            return
        }

        view?.refill(voucherCode, mobileNumber)
    }
}
