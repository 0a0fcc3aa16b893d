/*
 * Checks login input, starts the network login and supplies stored credentials to the view. login
 * checks the username first and then the password, stops at the first empty one and asks the view
 * to mark that field. Only when both are non-empty does it close the keyboard and hand a
 * LoginAction and a LoginResultHandler to launch. The view is nullable, so view calls made while
 * detached are skipped.
 */
package com.zenmemex.selfcare.ui.credentials

import com.zenmemex.selfcare.behaviors.cleardata.ClearDataUseCase
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.behaviors.encrypt.Encryption
import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.credentials.CredentialsRepository
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class CredentialsPresenter @Inject
constructor(dataSource: DataSource, @Internet internetConnection: Connection, schedulerProvider: BaseSchedulerProvider,
            compositeDisposable: CompositeDisposable, internal val encryption:
            Encryption, private val credentialsRepository: CredentialsRepository, internal val accountRepository: AccountRepository,
            internal val clearDataUseCase: ClearDataUseCase)
    : BaseNetworkPresenter<CredentialsContract.View>(dataSource, internetConnection, schedulerProvider, compositeDisposable), CredentialsContract.Presenter {

//    CREDENTIALSCONTRACT.PRESENTER OVERRIDDEN METHODS
//

    override fun loadCredentials() {
        val credentialList = credentialsRepository.getCredentials()
        // The repository is read even when no view is attached; the result is then dropped.
        view?.setCredentialList(credentialList)
    }

    override fun login(username: String, password: String) {
        // Example: username "" with password "x" shows only the username error, because the
        // password is not checked until the username is filled in.
        if (username.isEmpty()) {
            view?.showInvalidUsername()
            return
        }
        if (password.isEmpty()) {
            view?.showInvalidPassword()
            return
        }
        view?.closeKeyboard()
        // LoginAction takes the password before the username, the reverse of this method's
        // parameter order.
        launch(LoginAction(this, password, username), LoginResultHandler(this))
    }


//    BASEPRESENTER OVERRIDDEN METHODS
//

    override fun attachView(view: CredentialsContract.View) {
        super.attachView(view)

        initialize()
    }

//    PRIVATE METHODS
//

    private fun initialize() {
    }
}
