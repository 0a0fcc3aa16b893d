/*
 * Sets an action button's enabled flag from one possibly null addon. For Activate, Deactivate,
 * Change and Order, a null addon always disables the button. Confirm, CallSupport and
 * CheckNearbyShop keep their current flag.
 */
package app.addon.details

import addon.ui2.AddonItem
import addon.ui2.ServiceActionState

class DalviNexButtonStateUpdater {

    fun updateButtonState(
        selectedAddon: AddonItem?,
        dalviNexButtonUiType: ServiceActionState
    ) {
        when (dalviNexButtonUiType) {
            is ServiceActionState.Activate -> {
                if (selectedAddon != null) {
                    // Both conditions must hold: an addon that is selected and not enabled gives
                    // true, and any other combination gives false.
                    dalviNexButtonUiType.isEnabled.value =
                        selectedAddon.selected.value && !selectedAddon.isEnabled
                } else {
                    dalviNexButtonUiType.isEnabled.value = false
                }
            }

            is ServiceActionState.Deactivate -> {
                if (selectedAddon != null) {
                    // Deactivate follows only whether the addon is already enabled and ignores its
                    // selection.
                    dalviNexButtonUiType.isEnabled.value = selectedAddon.isEnabled
                } else {
                    dalviNexButtonUiType.isEnabled.value = false
                }
            }

            is ServiceActionState.Change -> {
                if (selectedAddon != null) {
                    // This is the inverse of Deactivate: it is allowed only for an addon that is
                    // not enabled, whatever its selection.
                    dalviNexButtonUiType.isEnabled.value = !selectedAddon.isEnabled
                } else {
                    dalviNexButtonUiType.isEnabled.value = false
                }
            }

            is ServiceActionState.Order -> {
                if (selectedAddon != null) {
                    // Order depends only on selection, so an addon that is already enabled can
                    // still be ordered.
                    dalviNexButtonUiType.isEnabled.value = selectedAddon.selected.value
                } else {
                    dalviNexButtonUiType.isEnabled.value = false
                }
            }

            is ServiceActionState.Confirm,
            is ServiceActionState.CallSupport,
            ServiceActionState.CheckNearbyShop -> {
                // No state change for these actions.
            }
        }
    }
}
