/*
 * Maps an addon's details type to the Feature action subtype used when its change only takes
 * effect next month.
 */
package app.addon.ui

import domain.AddonDetailsType
import app.serviceaction.ActivateFeatureAction
import app.serviceaction.ChangeFeatureAction
import app.serviceaction.DeactivateFeatureAction
import app.serviceaction.ServiceAction

class NextMonthAddonUiMapper {
    fun createUiModel(
        dalviNexType: AddonDetailsType,
        addonName: String
    ): ServiceAction {
        // The addon name is passed unchanged to the action. This mapping has no else branch, so a
        // new AddonDetailsType must be handled here.
        return when (dalviNexType) {
            AddonDetailsType.Activate -> ActivateFeatureAction(addonName)
            AddonDetailsType.Change -> ChangeFeatureAction(addonName)
            AddonDetailsType.Deactivate -> DeactivateFeatureAction(addonName)
        }
    }
}
