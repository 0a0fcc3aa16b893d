/*
 * Routes the launch. An optional permission request comes first, then the terms, saved login and
 * mobile data checks run in that order, sending the view to terms, home, an automatic login or
 * login. The automatic login chains two requests, saves the returned session and line details,
 * then opens home. Going offline just opens login, while a failure first clears stored data. A
 * fragment must be attached before start and is released on detachView.
 */
package com.zenmemex.selfcare.ui.splash

import android.Manifest
import android.support.v4.app.Fragment

import com.zenmemex.selfcare.BuildConfig
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.cleardata.ClearDataUseCase
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.behaviors.permission.PermissionBehavior
import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.objects.GgsnZip
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.di.Mobile
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * The launcher's decision: terms first, then home for a saved login, an automatic login over
 * mobile data (the operator's network identifies the line), or the login choices.
 */
class SplashPresenter @Inject constructor(
    dataSource: DataSource, @Internet internetConnection: Connection,
    schedulerProvider: BaseSchedulerProvider, compositeDisposable: CompositeDisposable,
    @Mobile private val mobileConnection: Connection,
    private val permissionBehavior: PermissionBehavior,
    private val accountRepository: AccountRepository,
    private val clearDataUseCase: ClearDataUseCase
) : BaseNetworkPresenter<SplashContract.View>(dataSource, internetConnection, schedulerProvider, compositeDisposable),
    SplashContract.Presenter {

    /**
     * Must be called before start, which may ask this helper for a runtime permission.
     */
    fun attachFragment(fragment: Fragment) {
        permissionBehavior.attach(fragment)
    }

    override fun detachView() {
        // The permission helper is released before the base presenter drops the view.
        permissionBehavior.detach()
        super.detachView()
    }

    override fun start() {
        // The file log of the logRelease build is written to external storage.
        if (BuildConfig.BUILD_TYPE == "logRelease" && permissionBehavior.needsRuntimePermission()
            && !permissionBehavior.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // start does not wait for the answer; routing below runs straight after the request is
            // issued.
            permissionBehavior.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                PermissionBehavior.PERMISSION_WRITE_EXTERNAL_STORAGE)
        }

        when {
            // The first matching branch wins. A user with a saved login who has not accepted the
            // terms still goes to terms. Mobile data is checked only when no login is saved.
            !dataSource.isTermsAccepted -> view?.openTerms()
            dataSource.isLoggedIn -> view?.openHome()
            mobileConnection.isConnected() -> autoLogin()
            else -> view?.openLogin()
        }
    }

    /**
     * The line is read with the token the network sign-in gave, so one after the other.
     */
    private fun validateGgsnAndMobile(): Observable<GgsnZip> = dataSource.validateGgsn()
        .flatMap { token -> accountRepository.validateMobile().map { GgsnZip(token, it) } }

    private fun autoLogin() {
        // The outcome arrives through one of the three callback branches below.
        subscribe(validateGgsnAndMobile(), object : StateCallback<GgsnZip> {

            override fun onOffline() {
                // Without internet, login opens with no message and nothing cleared.
                view?.openLogin()
            }

            override fun onSuccess(data: GgsnZip) {
                // The session flag and token are saved before openHome, so they are stored by the
                // time home opens. validateMobile.zalvoZa must be non-null, since !! throws
                // otherwise.
                dataSource.saveMobileLoggedIn()
                dataSource.saveAccessToken(data.token.accessToken)
                accountRepository.saveZalvoZa(data.validateMobile.zalvoZa!!)
                accountRepository.saveMobileNumber(data.validateMobile.mobileNumber)
                view?.openHome()
            }

            override fun onFailure(throwable: Throwable) {
                // Unlike going offline, a failure clears stored data before the error message and
                // the login screen.
                clearDataUseCase()
                view?.showMessage(R.string.error_auto_login)
                view?.openLogin()
            }
        })
    }
}
