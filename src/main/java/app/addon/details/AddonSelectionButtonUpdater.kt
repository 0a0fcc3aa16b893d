/*
 * Enables the Activate button whenever at least one addon in the list is selected but not yet
 * enabled, and leaves the flag of every other action state as it is.
 */
package app.addon.details

import addon.ui2.AddonItem
import addon.ui2.ServiceActionState

class AddonSelectionButtonUpdater {

    fun updateButtonState(
        dalviNexButtonUiType: ServiceActionState,
        selectedAddons: List<AddonItem>
    ) {
        when (dalviNexButtonUiType) {
            is ServiceActionState.Activate -> {
                // For example, one addon selected and already enabled plus one selected and not
                // enabled gives true, while an empty list gives false.
                dalviNexButtonUiType.isEnabled.value =
                    selectedAddons.any { it.selected.value && !it.isEnabled }
            }

            is ServiceActionState.Deactivate -> {
                // No state change.
            }

            is ServiceActionState.Change -> {
                // No state change.
            }

            is ServiceActionState.Order -> {
                // No state change.
            }

            is ServiceActionState.Confirm,
            is ServiceActionState.CallSupport,
            ServiceActionState.CheckNearbyShop -> {
                // No state change for these actions.
            }
        }
    }
}
