package app.ui.items

import app.dashboard.ui2.ServiceUiItem
import util.model.StringResBuilder
import app.ui.theme.ColorPalette

/**
 * Not a data class, so equality is by reference. endTime defaults to startTime, giving a
 * zero-length span unless set; titleContentDescription falls back to title.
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
  val startTime: Long = ColorPalette.colorSlot1.value.toLong(),
  val endTime: Long = startTime,
  val enabled: Boolean = false,
  val loyalty: ServiceUiItem? = null,
  val loyaltyReward: ServiceUiItem.MobileUiItem? = null,
  val highlighted: Boolean = true,
)
