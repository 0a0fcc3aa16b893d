/*
 * Maps each addon details type to the matching action, passing the addon name to all three,
 * Activate included.
 */
package dalvinex

import addon.model.AddonAction
import domain.AddonDetailsType

class DalviNexMapper() {

    internal fun mapToDetails(dalviNexType: AddonDetailsType, addonName: String): AddonAction =
        when (dalviNexType) {
            AddonDetailsType.Activate -> AddonAction.Activate(addonName)
            AddonDetailsType.Change -> AddonAction.Change(addonName)
            AddonDetailsType.Deactivate -> AddonAction.Deactivate(addonName)
        }
}
