/*
 * Turns a token into the stream of the line check's results, each paired with that token as a
 * GgsnZip. It caches the access token on the presenter's data source before running the check.
 */
package com.zenmemex.selfcare.ui.validate_pin

import com.zenmemex.selfcare.data.objects.GgsnZip
import com.zenmemex.selfcare.data.objects.Token

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * With the token of a validated user, reads the line's plan and number and pairs them with it.
 */
class ValidateUserFlatMap(private val presenter: ValidatePinPresenter) : Function<Token, ObservableSource<GgsnZip>> {

    override fun apply(token: Token): ObservableSource<GgsnZip> {
        // the line is read with the new token, before the presenter saves it
        presenter.dataSource.cacheAccessToken(token.accessToken)
        // Errors from validateMobile pass down the stream unchanged.
        return presenter.accountRepository.validateMobile().map { GgsnZip(token, it) }
    }
}
