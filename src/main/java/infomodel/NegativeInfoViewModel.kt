/*
 * The close tap goes into a private EventChannel, and the fragment observes it only through the
 * read-only LiveData closeClicks.
 */
package infomodel

import androidx.lifecycle.LiveData
import app.ui.fragment.BaseViewModel
import event.EventChannel

/** The negative-bill info sheet's model: its close button sends one close event to the fragment. */
class NegativeInfoViewModel : BaseViewModel() {

    private val closeClickChannel = EventChannel<Unit>()
    val closeClicks: LiveData<Unit> = closeClickChannel

    fun onCloseClick() {
        closeClickChannel.send(Unit)
    }
}
