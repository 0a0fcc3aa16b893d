/*
 * Checks a voucher code and then either redeems it against the account's mobile number or forwards
 * it to the second top-up screen. topUp rejects codes that are not 16 characters long. It then
 * sends a refill request through the base class's subscribe, whose callback reports a failure, an
 * offline state or a Refill result. Failures and results show a message here and offline only
 * hides the keyboard, so every outcome closes it. topUpAnother runs the same length check and
 * makes no request.
 */
package com.zenmemex.selfcare.ui.top_up.prepaid

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.objects.Refill
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter
import com.zenmemex.selfcare.ui.top_up.TopUpErrorFactory
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TopUpPresenter @Inject constructor(
    dataSource: DataSource,
    @Internet internetConnection: Connection,
    schedulerProvider: BaseSchedulerProvider,
    compositeDisposable: CompositeDisposable,
    private val calculateBehavior: CalculateBehavior,
    private val errorFactory: TopUpErrorFactory,
    private val accountRepository: AccountRepository
) : BaseNetworkPresenter<TopUpContract.View>(
    dataSource,
    internetConnection,
    schedulerProvider,
    compositeDisposable), TopUpContract.Presenter {

    override fun topUp(voucherCode: String) {
        // Separators are already stripped, so exactly 16 characters pass; 15 or 17 only mark the
        // field, and no request is made.
        if (voucherCode.length != 16) {
            view?.showInvalidVoucherCode(); return
        }
        // The number is read once, so the success message names the same number the refill was
        // sent for.
        val mobileNumber = accountRepository.mobileNumber.toString()
        val refillRequest = dataSource.refill(voucherCode, mobileNumber)

        subscribe(refillRequest, object : StateCallback<Refill> {
            override fun onFailure(throwable: Throwable) {
                view?.run {
                    showMessage(R.string.error_refill)
                    closeKeyboard()
                }
            }

            override fun onOffline() {
                view?.closeKeyboard()
            }

            override fun onSuccess(data: Refill) {
                // A Refill can reach onSuccess and still carry a server error; a non-null
                // errorMessage is mapped to a string resource, and the amount is not shown.
                val errorMessage = data.errorMessage
                if (errorMessage != null) {
                    val errorMessageId = errorFactory.createErrorMessageId(errorMessage)
                    view?.run {
                        showMessage(errorMessageId)
                        closeKeyboard()
                    }
                    return
                }

                // The amount is converted to Double for formatting and fills the format string
                // along with the mobile number.
                val amount = calculateBehavior.formatNumber(data.amount.toDouble())
                view?.run {
                    showMessage(R.string.format_refill_message, mobileNumber, amount)
                    closeKeyboard()
                }
            }
        })
    }

    override fun topUpAnother(voucherCode: String) {
        if (voucherCode.length != 16) {
            view?.showInvalidVoucherCode(); return
        }

        view?.openTopUpAnother(voucherCode)
    }
}
