package addon.details.mapping

import esim.prepaid.DalviNexType
import support.IntWrapper

class DalviNexMonthlyChargeTypeUiMapper {
    fun map(dalviNexType: DalviNexType): IntWrapper? {
        // Every details type yields null here, so monthly add-ons show no charge-type label.
        return when (dalviNexType) {
            DalviNexType.Standard -> null
            DalviNexType.Extended -> null
            DalviNexType.Other -> null
        }
    }
}
