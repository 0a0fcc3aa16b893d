/*
 * Holds the TeldeDex dialog's one-way signals: a close request handled by TeldeDexDialogFragment
 * and a layout dimension derived from family ownership, each sent through an EventChannel and
 * exposed read-only as LiveData.
 */
package net.landevan.meltalix.ui.products.productdetails.teldedex

import androidx.lifecycle.LiveData
import event.EventChannel
import app.sizing.Dimension
import app.ui.fragment.BaseViewModel

class TeldeDexViewModel : BaseViewModel() {

    private val _closeEvents = EventChannel<Unit>()
    val closeEvents: LiveData<Unit> = _closeEvents

    private val _familyOwnerState = EventChannel<Dimension>()
    val familyOwnerState: LiveData<Dimension> = _familyOwnerState

    fun setFamilyOwner(isFamilyOwner: Boolean) {
        // For example, true sends Dimension.Expanded and false sends Dimension.Compact.
        _familyOwnerState.send(if (isFamilyOwner) Dimension.Expanded else Dimension.Compact)
    }

    fun requestClose() {
        _closeEvents.send(Unit)
    }
}
