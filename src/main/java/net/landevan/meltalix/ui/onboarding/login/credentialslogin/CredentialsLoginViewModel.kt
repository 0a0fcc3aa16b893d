/*
 * Drives a credentials login screen: it gets an identity token through GetAzureIdmTokenUseCase or
 * takes one given, logs in with it, and maps the result to a CredentialsLoginUiState. Success,
 * first login and registration-required results become navigation commands, while error states go
 * to loginState. User actions on the screen become one-shot retry, help or error-code events.
 * Navigation commands and error states all pass through initCredentialsLoginSuspended, which both
 * public login entry points call.
 */
package net.landevan.meltalix.ui.onboarding.login.credentialslogin

import E2.A0_2
import E2.o0_2
import analytics.LogEventUseCase
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.microsoft.identity.client.AcquireTokenParameters
import credentials.CredentialsLoginUseCase
import destination.GetSuccessLoginDestinationUseCase
import events.AnalyticsEvent
import ids.NavigationIds
import kotlinx.coroutines.delay
import livedata.Event
import loginui.CredentialsLoginAction
import loginui.CredentialsLoginUiState
import loginui.RegistrationRequired
import mapper.CredentialsLoginUiMapper
import navigation.NavigationHelper
import token.GetAzureIdmTokenUseCase

class CredentialsLoginViewModel(
    private val credentialsLoginUseCase: CredentialsLoginUseCase,
    private val getSuccessLoginDestinationUseCase: GetSuccessLoginDestinationUseCase,
    private val getAzureIdmTokenUseCase: GetAzureIdmTokenUseCase,
    private val credentialsLoginUiMapper: CredentialsLoginUiMapper,
    private val logEventUseCase: LogEventUseCase,
) : BaseViewModel() {

    private val mutableLoginResult = Event<o0_2>()
    val loginResult: LiveData<o0_2> = mutableLoginResult

    /**
     * Each command is a Triple whose first value is a destination id, second an optional argument
     * Bundle and third an optional A0_2.
     */
    private val mutableNavigationCommand = Event<Triple<Int, Bundle?, A0_2?>>()
    val navigationCommand: LiveData<Triple<Int, Bundle?, A0_2?>> = mutableNavigationCommand

    private val mutableRetryEvent = Event<Unit>()
    val retryEvent: LiveData<Unit> = mutableRetryEvent

    /**
     * Unlike the Event fields, this is a plain MutableLiveData, and the shown code only passes
     * error states to it.
     */
    private val mutableLoginState = MutableLiveData<CredentialsLoginUiState>()
    val loginState: LiveData<CredentialsLoginUiState> = mutableLoginState

    private val mutableErrorCode = Event<String>()
    val errorCode: LiveData<String> = mutableErrorCode

    private val mutableOpenHelpEvent = Event<Unit>()
    val openHelpEvent: LiveData<Unit> = mutableOpenHelpEvent

    /**
     * If getDestination returns null, no navigation command is issued.
     */
    private fun navigateToSuccessDestination() {
        getSuccessLoginDestinationUseCase.getDestination()?.let {
            mutableNavigationCommand.p(
                Triple(it.destinationId, it.args, it.navOptions),
            )
        }
    }

    /**
     * Login, mapping and the choice of outcome run in this order, so every caller gets the same
     * branching. The registration branch bundles email, memberUid and the same idmToken, with
     * options from NavigationHelper.popUpToOptions for credentialsLoginDestination.
     */
    private suspend fun initCredentialsLoginSuspended(idmToken: String) {
        val result = credentialsLoginUseCase.login(idmToken)
        val mappedValue = credentialsLoginUiMapper.map(result)
        when (mappedValue) {
            is CredentialsLoginUiState.Success -> {
                logEventUseCase.logEvent(event = AnalyticsEvent.CredentialsLoginSuccess(), inApp = true)
                // A first login goes to actionFirstLogin with no args or options rather than to
                // the destination from getSuccessLoginDestinationUseCase.
                if (mappedValue.isFirstLogin) {
                    mutableNavigationCommand.p(Triple(NavigationIds.actionFirstLogin, null, null))
                } else {
                    navigateToSuccessDestination()
                }
            }
            is RegistrationRequired -> mutableNavigationCommand.p(
                Triple(
                    NavigationIds.actionRegistration,
                    bundleOf(
                        "email" to mappedValue.email,
                        "memberUid" to mappedValue.memberUid,
                        "idmToken" to idmToken,
                    ),
                    NavigationHelper.popUpToOptions(NavigationIds.credentialsLoginDestination),
                ),
            )
            // Error states are set on loginState rather than on a navigation command.
            CredentialsLoginUiState.GenericError -> mutableLoginState.p(CredentialsLoginUiState.GenericError)
            CredentialsLoginUiState.AccountError -> mutableLoginState.p(CredentialsLoginUiState.AccountError)
            CredentialsLoginUiState.ConnectionError -> mutableLoginState.p(CredentialsLoginUiState.ConnectionError)
        }
        // Short pause after the result has been handled
        delay(300L)
    }

    /**
     * If getToken returns null, no login is attempted and no state or event changes.
     */
    fun getIdmToken(parametersBuilder: AcquireTokenParameters.Builder) {
        launchCoroutine {
            getAzureIdmTokenUseCase.getToken(parametersBuilder)?.let {
                initCredentialsLoginSuspended(it)
            }
        }
    }

    /**
     * Skips token acquisition for callers that already hold an idmToken.
     */
    fun initCredentialsLogin(idmToken: String) {
        launchCoroutine {
            initCredentialsLoginSuspended(idmToken)
        }
    }

    /**
     * Lets the screen request the same success destination lookup outside the login flow.
     */
    fun onSuccessDestinationRequested() {
        navigateToSuccessDestination()
    }

    fun onLoginAction(action: CredentialsLoginAction) {
        when (action) {
            // Retry and dialog dismissal both lead to the same retry event.
            CredentialsLoginAction.RetryClicked,
            CredentialsLoginAction.DialogDismissed,
            -> mutableRetryEvent.p(Unit)
            CredentialsLoginAction.HelpClicked -> mutableOpenHelpEvent.p(Unit)
            // The error code passed on is the fixed string shown, whatever error state is current.
            CredentialsLoginAction.ErrorCodeClicked -> mutableErrorCode.p("132")
        }
    }

    companion object
}
