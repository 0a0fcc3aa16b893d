/*
 * Maps an addon's details type to the action family used when its change takes effect within a few
 * minutes.
 */
package app.addon.ui

import domain.AddonDetailsType
import app.serviceaction.ActivateAction
import app.serviceaction.ChangeAction
import app.serviceaction.DeactivateAction
import app.serviceaction.ServiceAction

class FewMinutesAddonUiMapper {
    fun createUiModel(
        dalviNexType: AddonDetailsType,
        addonName: String
    ): ServiceAction {
        // The addon name is passed straight into the action. There is no else branch, so a new
        // AddonDetailsType must be added here as well.
        return when (dalviNexType) {
            AddonDetailsType.Activate -> ActivateAction(addonName)
            AddonDetailsType.Change -> ChangeAction(addonName)
            AddonDetailsType.Deactivate -> DeactivateAction(addonName)
        }
    }
}
