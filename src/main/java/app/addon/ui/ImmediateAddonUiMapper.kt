/*
 * Maps an addon's details type to the ServiceAction subtype used when its change takes effect
 * immediately.
 */
package app.addon.ui

import domain.AddonDetailsType
import app.serviceaction.ActivateServiceAction
import app.serviceaction.ChangeServiceAction
import app.serviceaction.DeactivateServiceAction
import app.serviceaction.ServiceAction

class ImmediateAddonUiMapper {
    fun createUiModel(
        dalviNexType: AddonDetailsType,
        addonName: String
    ): ServiceAction {
        // The addon name is passed unchanged to the chosen action. The exhaustive when with no
        // else means a new AddonDetailsType breaks compilation here.
        return when (dalviNexType) {
            AddonDetailsType.Activate -> ActivateServiceAction(addonName)
            AddonDetailsType.Change -> ChangeServiceAction(addonName)
            AddonDetailsType.Deactivate -> DeactivateServiceAction(addonName)
        }
    }
}
