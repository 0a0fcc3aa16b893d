/*
 * Maps an add-on details type to a message type, with null giving Error. The when returns a value
 * and has no else branch, so a new type must be mapped here before the code compiles.
 */
package app.addon.ui2

import app.addon.AddonMessageType
import domain.AddonDetailsType as DalviNexType

class AddonStateUiMapper {
    fun map(dalviNexType: DalviNexType?): AddonMessageType {
        return when (dalviNexType) {
            DalviNexType.Activate -> AddonMessageType.Info
            DalviNexType.Change -> AddonMessageType.Success
            DalviNexType.Deactivate -> AddonMessageType.Warning
            null -> AddonMessageType.Error
        }
    }
}
