/*
 * Maps an addon details type to its action; unlike DalviNexMapper, Activate yields
 * ActivateSelection, which carries no addon name.
 */
package dalvinex

import addon.model.AddonAction
import domain.AddonDetailsType

class DalviNexFallbackMapper() {
    internal fun mapToDetails(dalviNexType: AddonDetailsType, addonName: String): AddonAction =
        when (dalviNexType) {
            AddonDetailsType.Activate -> AddonAction.ActivateSelection
            AddonDetailsType.Change -> AddonAction.Change(addonName)
            AddonDetailsType.Deactivate -> AddonAction.Deactivate(addonName)
        }

}
