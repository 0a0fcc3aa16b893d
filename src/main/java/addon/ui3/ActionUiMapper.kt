package addon.ui3

import addon.details.DalviNexType
import app.selvetro.ui.AddonMessageUiType

internal class ActionUiMapper {

    /**
     * A null message type maps to Quaternary, so missing type data still yields a UI type instead
     * of failing.
     */
    fun mapAction(addonMessageType: DalviNexType?): AddonMessageUiType {
        return when (addonMessageType) {
            DalviNexType.Primary -> AddonMessageUiType.Primary
            DalviNexType.Secondary -> AddonMessageUiType.Secondary
            DalviNexType.Tertiary -> AddonMessageUiType.Tertiary
            null -> AddonMessageUiType.Quaternary
        }
    }

}
