/*
 * Maps an addon details type to a message UI type with one fixed value per case, and a null type
 * gets its own value, Quaternary.
 */
package addon.ui3

import domain.AddonDetailsType as DalviNexType
import app.selvetro.ui.AddonMessageUiType

internal class ActionUiMapper {

    fun mapAction(addonMessageType: DalviNexType?): AddonMessageUiType {
        return when (addonMessageType) {
            DalviNexType.Activate -> AddonMessageUiType.Primary
            DalviNexType.Change -> AddonMessageUiType.Secondary
            DalviNexType.Deactivate -> AddonMessageUiType.Tertiary
            null -> AddonMessageUiType.Quaternary
        }
    }

}
