package net.landevan.meltalix.ui.onboarding.login.otplogin.lockedaccount

import event.EventChannel
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.navigation.NavOptions
import app.ui.fragment.BaseViewModel

/**
 * Each action is exposed as a EventChannel, so a click is delivered as one event and is not
 * replayed to a new observer after rotation.
 */
class LockedAccountViewModel : BaseViewModel() {

    private val navigationEvents = EventChannel<Triple<Int, Bundle, NavOptions>>()
    val navigationLiveData: LiveData<Triple<Int, Bundle, NavOptions>> = navigationEvents

    private val closeEvents = EventChannel<Unit>()
    val closeLiveData: LiveData<Unit> = closeEvents

    private val credentialsLoginEvents = EventChannel<Unit>()
    val credentialsLoginLiveData: LiveData<Unit> = credentialsLoginEvents

    fun onCloseClicked() {
        // setValue must be called on the main thread, which holds for click handlers.
        closeEvents.setValue(Unit)
    }

    fun onCredentialsLoginClicked() {
        credentialsLoginEvents.setValue(Unit)
    }
}
