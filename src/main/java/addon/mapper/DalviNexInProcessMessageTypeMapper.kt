package addon.mapper

import domain.AddonDetailsType as DalviNexType
import app.addon2.ActivationState

/**
 * Maps the addon request type to the activation state shown for an in-process addon.
 */
class DalviNexInProcessMessageTypeMapper {

    /**
     * A null type maps to Empty; the when has no else branch, so a new DalviNexType value
     * forces an update here.
     */
    fun mapMessageType(messageType: DalviNexType?): ActivationState {
        return when (messageType) {
            DalviNexType.Activate -> ActivationState.Activated
            DalviNexType.Change -> ActivationState.Changed
            DalviNexType.Deactivate -> ActivationState.Deactivated
            null -> ActivationState.Empty
        }
    }
}
