/*
 * Picks the UI label for an add-on action by charge period: each period has its own mapper, and
 * the add-on details type is passed on to it unchanged.
 */
package addon.details.mapping

import domain.ChargeType
import domain.AddonDetailsType as DalviNexType
import support.IntWrapper

class DalviNexChargeTypeMapper(
    private val dalviNexDailyChargeTypeUiMapper: DalviNexDailyChargeTypeUiMapper,
    private val dalviNexMonthlyChargeTypeUiMapper: DalviNexMonthlyChargeTypeUiMapper,
    private val dalviNexWeeklyChargeTypeUiMapper: DalviNexWeeklyChargeTypeUiMapper
) {
    fun mapChargeType(chargeType: ChargeType?, dalviNexType: DalviNexType): IntWrapper? {
        return when (chargeType) {
            ChargeType.Daily -> dalviNexDailyChargeTypeUiMapper.map(dalviNexType)
            ChargeType.Weekly -> dalviNexWeeklyChargeTypeUiMapper.map(dalviNexType)
            ChargeType.Monthly -> dalviNexMonthlyChargeTypeUiMapper.map(dalviNexType)
            // A missing charge type returns null without asking any period mapper.
            null -> null
        }
    }
}
