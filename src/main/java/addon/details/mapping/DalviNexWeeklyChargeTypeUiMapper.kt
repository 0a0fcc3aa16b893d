/*
 * Weekly counterpart of the daily label mapper, returning null for every add-on details type, so
 * weekly charges never get a label.
 */
package addon.details.mapping

import domain.AddonDetailsType as DalviNexType
import support.IntWrapper

class DalviNexWeeklyChargeTypeUiMapper {
    fun map(dalviNexType: DalviNexType): IntWrapper? {
        return when (dalviNexType) {
            DalviNexType.Activate -> null
            DalviNexType.Change -> null
            DalviNexType.Deactivate -> null
        }
    }
}
