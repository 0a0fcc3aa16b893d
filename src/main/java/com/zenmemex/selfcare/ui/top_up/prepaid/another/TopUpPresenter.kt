/*
 * Checks an entered mobile number and its confirmation, then asks the data source to refill that
 * number with a voucher code and turns the result into view calls. The number's format is checked
 * first and the match second. Each failed check reports to the view and returns before any request
 * is made. The response arrives through a StateCallback handed to the base class's subscribe, and
 * every network outcome ends by closing the keyboard. The view is nullable, so calls made after it
 * is gone are skipped.
 */
package com.zenmemex.selfcare.ui.top_up.prepaid.another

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

import java.util.regex.Pattern

import javax.inject.Inject

/**
 * A [BaseNetworkPresenter] subclass to support Top Up through another mobile number, implements [TopUpContract.Presenter]
 *
 * @property calculateBehavior the [CalculateBehavior] instance to support calculations
 * @property topUpErrorFactory the [TopUpErrorFactory] to identify the top up error message
 *
 * @see TopUpContract.Presenter
 */
class TopUpPresenter @Inject constructor(dataSource: DataSource,
                                         @Internet internetConnection: Connection,
                                         schedulerProvider: BaseSchedulerProvider,
                                         compositeDisposable: CompositeDisposable,
                                         private val calculateBehavior: CalculateBehavior,
                                         private val topUpErrorFactory: TopUpErrorFactory
) : BaseNetworkPresenter<TopUpContract.View>(dataSource, internetConnection, schedulerProvider, compositeDisposable), TopUpContract.Presenter {


    override fun topUp(voucherCode: String, mobileNumber: String, validateMobileNumber: String) {

        // Pattern.matches must match the whole string: exactly eight digits with a leading 9, so
        // "91234567" passes while "9123456", "81234567" or " 91234567" fail.
        if (!Pattern.matches("9[0-9]{7}", mobileNumber)) {

            view?.showInvalidMobileNumber()
            return
        }

        // Plain string equality, reached only once the first number is valid, so a mismatch error
        // never appears alongside a format error.
        if (mobileNumber != validateMobileNumber) {

            view?.showInvalidValidateMobileNumber()
            return
        }

        subscribe(dataSource.refill(voucherCode, mobileNumber), object : StateCallback<Refill> {
            override fun onFailure(throwable: Throwable) {

                view?.showMessage(R.string.error_refill)
                view?.closeKeyboard()
            }

            // Offline shows no message of its own here; only the keyboard is closed.
            override fun onOffline() {
                view?.closeKeyboard()
            }

            override fun onSuccess(data: Refill) {

                // A successful response can still carry an error text; it is mapped to a string
                // resource, and the return stops the success message from also being shown.
                data.errorMessage?.let {

                    val resourceId = topUpErrorFactory.createErrorMessageId(it)
                    view?.showMessage(resourceId)
                    view?.closeKeyboard()
                    return
                }

                // The amount is converted to Double and formatted by CalculateBehavior before
                // display.
                val refillAmount = calculateBehavior.formatNumber(data.amount.toDouble())
                // mobileNumber is the one captured from the topUp call, not read from the
                // response.
                view?.showRalvaTra(mobileNumber, refillAmount)
                view?.closeKeyboard()
            }
        })
    }
}
