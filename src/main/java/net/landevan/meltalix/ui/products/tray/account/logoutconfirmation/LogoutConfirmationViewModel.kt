/*
 * Runs a two-step logout: requestLogout only emits logoutEventLiveData for an observer to act on,
 * while runLogout runs the force-logout use case and then emits loggedOutEventLiveData.
 */
package net.landevan.meltalix.ui.products.tray.account.logoutconfirmation

import androidx.lifecycle.LiveData
import app.ui.fragment.BaseViewModel
import event.EventChannel
import app.session2.ForceLogoutUseCase

class LogoutConfirmationViewModel(private val fullLogoutUseCase: ForceLogoutUseCase) :
    BaseViewModel() {

    private val logoutEvent = EventChannel<Unit>()
    val logoutEventLiveData: LiveData<Unit> = logoutEvent
    private val loggedOutEvent = EventChannel<Unit>()
    val loggedOutEventLiveData: LiveData<Unit> = loggedOutEvent

    fun requestLogout() {
        logoutEvent.send(Unit)
    }

    fun runLogout() {
        launchInViewModelScope {
            fullLogoutUseCase.execute()
            // Sent only after execute returns, so observers learn of completion; if execute
            // throws, this line is never reached.
            loggedOutEvent.send(Unit)
        }
    }
}
