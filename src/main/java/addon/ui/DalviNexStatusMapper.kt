/*
 * Maps a nullable addon-details type to the AddonAction with the same name, and maps a null type
 * to AddonAction.Empty.
 */
package addon.ui

import domain.AddonDetailsType
import addon.ui2.AddonAction

class DalviNexStatusMapper {
    fun map(dalviNexType: AddonDetailsType?): AddonAction {
        return when (dalviNexType) {
            AddonDetailsType.Activate -> AddonAction.Activate
            AddonDetailsType.Change -> AddonAction.Change
            AddonDetailsType.Deactivate -> AddonAction.Deactivate
            null -> AddonAction.Empty
        }
    }
}
