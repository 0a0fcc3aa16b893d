/*
 * Turns one family member's usage record into a single consumption item wrapped in a
 * ProductPlanConsumptionUiItemPair. It first works out the used fraction as amount divided by
 * totalAmount, then fills the item's fields. The isOwner flag chooses the label and colour. The
 * isUnlimited flag chooses the fill, the percentage count and the unit label. Amounts are
 * formatted through DurationFormats.
 */
package app.family.usage

import app.fetch.DurationFormats
import app.product2.FamilyUsageItem
import app.ui.items.MelneVoUiItem
import app.ui.items.ProductPlanConsumptionUiItemPair
import app.ui.theme.ColorPalette
import util.model.StringResBuilder
import Za.Dimens
import Za.StringResIds

class FamilyUsageMapper {
    fun mapFamilyUsage(familyUsageItem: FamilyUsageItem): ProductPlanConsumptionUiItemPair {

        // The fraction is amount over totalAmount. For example, 30 of 120 gives 0.25. A total of
        // zero or less skips the division and gives 0f, so no division by zero can occur.
        val remainingPercentage =
            if (familyUsageItem.totalAmount > 0) {
                val usage = familyUsageItem.amount.toFloat() / familyUsageItem.totalAmount.toFloat()
                usage
            } else {
                0f
            }

        // When isUnlimited is set, the bar is drawn full at 100f and the count is null, so no
        // number is shown. Otherwise the fraction drives both fields; for example, 0.25 gives a
        // bar of 0.25 and a count of 25.0.
        return ProductPlanConsumptionUiItemPair(
            MelneVoUiItem(
                consumptionId = familyUsageItem.memberMsisdn,
                consumptionType = Dimens.familyUsageType,
                consumptionLabel =
                    if (familyUsageItem.isOwner) {
                        // The owner label takes no format argument.
                        StringResBuilder(
                            StringResIds.familyUsageOwnerLabel
                        )
                    } else {
                        // Other members get a label formatted with their memberName.
                        StringResBuilder(
                            resId = StringResIds.familyUsageMemberLabel,
                            familyUsageItem.memberName
                        )
                    },
                consumptionPercentage = if (familyUsageItem.isUnlimited) 100f else remainingPercentage.toFloat(),
                consumptionPercentageCount = if (familyUsageItem.isUnlimited) null else remainingPercentage * 100.0,
                consumptionValue = DurationFormats.format(familyUsageItem.amount),
                consumptionTotalValue = DurationFormats.format(familyUsageItem.totalAmount),
                consumptionNumericTotalValue = familyUsageItem.amount.toInt(),
                consumptionLabelWithUnit =
                    if (familyUsageItem.isUnlimited) {
                        StringResIds.unlimitedConsumptionLabel
                    } else {
                        StringResIds.consumptionWithUnitLabel
                    },
                consumptionColor = if (familyUsageItem.isOwner) ColorPalette.colorSlot1 else ColorPalette.colorSlot10
            )
        )
    }
}
