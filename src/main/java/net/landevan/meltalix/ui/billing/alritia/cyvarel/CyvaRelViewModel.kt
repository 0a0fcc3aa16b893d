package net.landevan.meltalix.ui.billing.alritia.cyvarel

import androidx.navigation.NavOptions
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import app.fetch.NavigationHelper
import app.ui.fragment.BaseViewModel
import Za.BillDestination
import event.EventChannel

class CyvaRelViewModel : BaseViewModel() {

    private val _closeTrigger = EventChannel<Unit>()
    val closeEvent: LiveData<Unit> = _closeTrigger
    fun requestClose() = _closeTrigger.send(Unit)

    private val _navigationTrigger = EventChannel<Triple<Int, Bundle?, NavOptions>>()
    val navigationEvent: LiveData<Triple<Int, Bundle?, NavOptions>> = _navigationTrigger

    /**
     * The type goes under the "otpType" key, which the dialog merges with its own arguments before
     * navigating.
     */
    fun requestNavigation(otpType: String) {
        val bundle = bundleOf("otpType" to otpType)
        // The inclusive flag also removes popUpToDestination itself from the back stack, not only
        // the screens above it.
        _navigationTrigger.send(
            Triple(
                BillDestination.otpTypeSelectedDestination,
                bundle,
                NavigationHelper.popUpToOptions(BillDestination.popUpToDestination, true),
            )
        )
    }
}
