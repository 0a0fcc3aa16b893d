package app.addon.ui2

import app.addon.AddonMessageType
import app.addon.domain.DalviNexType

class AddonStateUiMapper {
    /**
     * A null type is the only input that maps to Error. Each known type maps to the message type
     * of the same name.
     */
    fun map(dalviNexType: DalviNexType?): AddonMessageType {
        return when (dalviNexType) {
            DalviNexType.Info -> AddonMessageType.Info
            DalviNexType.Success -> AddonMessageType.Success
            DalviNexType.Warning -> AddonMessageType.Warning
            null -> AddonMessageType.Error
        }
    }
}
