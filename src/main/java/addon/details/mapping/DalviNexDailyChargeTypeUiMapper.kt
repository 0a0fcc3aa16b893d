package addon.details.mapping

import domain.AddonDetailsType as DalviNexType
import support.DailyExtendedLabel
import support.DailyStandardLabel
import support.IntWrapper

class DalviNexDailyChargeTypeUiMapper {
    fun map(dalviNexType: DalviNexType): IntWrapper? {
        // Only Standard and Extended have a daily label; Other yields no label.
        return when (dalviNexType) {
            DalviNexType.Activate -> DailyStandardLabel
            DalviNexType.Change -> DailyExtendedLabel
            DalviNexType.Deactivate -> null
        }
    }
}
