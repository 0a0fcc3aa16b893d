/*
 * Holds the sign-in steps and the failure handling as two suspend blocks, both working through
 * CredentialsPresenter's data source, account repository and view.
 */
package com.zenmemex.selfcare.ui.credentials

import com.zenmemex.selfcare.R

/**
 * Signs in with the username and the encrypted password, keeps both for the token authenticator,
 * then reads the line's plan and number and opens home.
 */
class LoginAction(
    private val presenter: CredentialsPresenter,
    private val password: String,
    private val username: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        // A null encryption result throws here, before any request is sent or anything saved.
        val encryptedPassword = presenter.encryption.encrypt(password)!!
        val dataSource = presenter.dataSource
        val token = dataSource.validateUserSuspend(username, encryptedPassword)
        dataSource.saveAccessToken(token.accessToken)
        dataSource.saveUsername(username)
        dataSource.savePassword(encryptedPassword)

        val validateMobile = presenter.accountRepository.validateMobileSuspend()
        // !! throws when the answer has no line type; by then the token, username and password are
        // already saved.
        presenter.accountRepository.saveZalvoZa(validateMobile.zalvoZa!!)
        presenter.accountRepository.saveMobileNumber(validateMobile.mobileNumber)

        presenter.view?.openHome()
    }
}

/**
 * A failed sign-in leaves no partial login behind.
 */
class LoginResultHandler(private val presenter: CredentialsPresenter) : suspend (Throwable) -> Unit {

    override suspend fun invoke(throwable: Throwable) {
        // Clearing comes first, so nothing from the failed attempt is used afterwards.
        presenter.clearDataUseCase()
        presenter.view?.showMessage(R.string.error_validation)
    }
}
