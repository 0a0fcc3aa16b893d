/*
 * Checks a typed PIN, encrypts it, and asks the data source to validate it together with the
 * mobile number, chaining the reply through ValidateUserFlatMap. On success it stores the login
 * state, access token, zalvoZa and mobile number, then opens home. On failure it runs the
 * clear-data use case and shows an error. Every result goes through the nullable view, so calls
 * made while no view is attached are skipped.
 */
package com.zenmemex.selfcare.ui.validate_pin

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.cleardata.ClearDataUseCase
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.behaviors.encrypt.Encryption
import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.objects.GgsnZip
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.regex.Pattern

import javax.inject.Inject

class ValidatePinPresenter @Inject constructor(dataSource: DataSource,
                                               @Internet internetConnection: Connection,
                                               private val encryption: Encryption,
                                               schedulerProvider: BaseSchedulerProvider,
                                               compositeDisposable: CompositeDisposable,
                                               internal val accountRepository: AccountRepository,
                                               private val clearDataUseCase: ClearDataUseCase)
    : BaseNetworkPresenter<ValidatePinContract.View>(dataSource, internetConnection, schedulerProvider, compositeDisposable), ValidatePinContract.Presenter {

    /**
     * Joins the validateUser request and ValidateUserFlatMap, which is given this presenter, into
     * one Observable of GgsnZip.
     */
    private fun requestValidation(mobileNumber: String, encryptPin: String): Observable<GgsnZip> {
        return dataSource.validateUser(mobileNumber, encryptPin)
                .flatMap(ValidateUserFlatMap(this))
    }

    override fun validatePin(mobileNumber: String, pin: String) {
        view?.closeKeyboard()

        // Pattern.matches must cover the whole PIN: "123456" passes, while "12345", "1234567" and
        // "12a456" are rejected before any network call.
        if (!Pattern.matches("[0-9]{6}", pin)) {
            view?.showInvalidPin()
            return
        }

        val encryptPin = encryption.encrypt(pin)!!

        subscribe(requestValidation(mobileNumber, encryptPin), object : StateCallback<GgsnZip> {
            override fun onSuccess(data: GgsnZip) {
                // All four values are saved before openHome is called, so navigation happens only
                // after the storage calls have returned.
                dataSource.saveMobileLoggedIn()
                dataSource.saveAccessToken(data.token.accessToken)

                accountRepository.saveZalvoZa(data.validateMobile.zalvoZa!!)
                accountRepository.saveMobileNumber(data.validateMobile.mobileNumber)

                view?.openHome()
            }

            override fun onFailure(throwable: Throwable) {
                // The clear-data use case runs before the error message is shown.
                clearDataUseCase.invoke()
                view?.showMessage(R.string.error_validation)
            }

        })
    }
}
