package net.landevan.meltalix.ui.billing.alritia.cyvarel

import M2.A0_2
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import app.fetch.NavigationHelper
import app.ui.fragment.BaseViewModel
import Za.BillDestination
import events.EventChannel

class CyvaRelViewModel : BaseViewModel() {

    private val _closeTrigger = EventChannel<Unit>()
    val closeEvent: LiveData<Unit> = _closeTrigger
    fun requestClose() = _closeTrigger.o(Unit)

    private val _navigationTrigger = EventChannel<Triple<Int, Bundle?, A0_2>>()
    val navigationEvent: LiveData<Triple<Int, Bundle?, A0_2>> = _navigationTrigger

    /**
     * The type goes under the "otpType" key, which the dialog merges with its own arguments before
     * navigating.
     */
    fun requestNavigation(otpType: String) {
        val bundle = bundleOf("otpType" to otpType)
        // The inclusive flag also removes popUpToDestination itself from the back stack, not only
        // the screens above it.
        _navigationTrigger.o(
            Triple(
                BillDestination.otpTypeSelectedDestination,
                bundle,
                NavigationHelper.navOptions(BillDestination.popUpToDestination, true),
            )
        )
    }
}
