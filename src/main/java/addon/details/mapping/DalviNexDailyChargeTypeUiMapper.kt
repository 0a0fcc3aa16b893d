package addon.details.mapping

import domain.AddonDetailsType as DalviNexType
import support.ActivateAction
import support.ChangeAction
import support.IntWrapper

class DalviNexDailyChargeTypeUiMapper {
    fun map(dalviNexType: DalviNexType): IntWrapper? {
        // Only Activate and Change have a daily label; Deactivate yields no label.
        return when (dalviNexType) {
            DalviNexType.Activate -> ActivateAction.INSTANCE
            DalviNexType.Change -> ChangeAction.INSTANCE
            DalviNexType.Deactivate -> null
        }
    }
}
