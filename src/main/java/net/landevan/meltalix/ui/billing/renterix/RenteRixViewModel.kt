/*
 * Lets the dialog's screen ask to close: emitCloseEvent sends Unit through a channel the fragment
 * observes as LiveData.
 */
package net.landevan.meltalix.ui.billing.renterix

import androidx.lifecycle.LiveData
import app.ui.fragment.BaseViewModel
import event.EventChannel

class RenteRixViewModel : BaseViewModel() {

    private val closeEventChannel = EventChannel<Unit>()
    val closeEvents: LiveData<Unit> = closeEventChannel

    fun emitCloseEvent() {
        closeEventChannel.send(Unit)
    }
}
