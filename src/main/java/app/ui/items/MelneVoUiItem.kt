package app.ui.items

import app.dashboard.ui2.ServiceUiItem
import util.model.StringResBuilder
import app.ui.theme.ColorPalette
import androidx.compose.ui.graphics.Color

/**
 * Not a data class, so equality is by reference. endTime defaults to startTime, the text colour,
 * unless set; titleContentDescription falls back to title.
 */
class MelneVoUiItem(
  val id: String = "",
  val quantity: Int? = null,
  val title: StringResBuilder,
  val titleContentDescription: StringResBuilder = title,
  val progress: Float? = null,
  val ratio: Double? = null,
  val subtitle: String? = null,
  val description: String? = null,
  val totalAmount: String = "",
  val count: Int? = null,
  val actionLabel: String? = null,
  val maxValue: Int = 0,
  val minValue: Int? = null,
  val startTime: Color = ColorPalette.colorSlot1,
  val endTime: Color = startTime,
  val enabled: Boolean = false,
  val loyalty: ServiceUiItem? = null,
  val loyaltyReward: ServiceUiItem.MobileUiItem? = null,
  val highlighted: Boolean = true,
)
{
  /**
   * A family plan's usage row (app.family.usage.FamilyUsageMapper): the member's line, the row's type, its
   * label, the part of the allowance used as the progress, the amount and the total (the total also as the
   * label with its unit's format argument), drawn in the member's colour. The percentage count repeats the
   * progress, which the row shows.
   */
  constructor(
    consumptionId: String,
    consumptionType: Int,
    consumptionLabel: StringResBuilder,
    consumptionPercentage: Float,
    consumptionPercentageCount: Double?,
    consumptionValue: String,
    consumptionTotalValue: String,
    consumptionNumericTotalValue: Int,
    consumptionLabelWithUnit: Int,
    consumptionColor: Color,
  ) : this(
    id = consumptionId,
    quantity = consumptionType,
    title = consumptionLabel,
    progress = consumptionPercentage,
    subtitle = consumptionValue,
    totalAmount = consumptionTotalValue,
    maxValue = consumptionNumericTotalValue,
    minValue = consumptionLabelWithUnit,
    startTime = consumptionColor,
  )
}
