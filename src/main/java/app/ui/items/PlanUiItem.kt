/*
 * Defines a closed set of plan entries, each fixing its title and subtitle string resources and an
 * icon value, while callers may pass a timestamp. The subclasses differ only in these fixed
 * arguments and are plain classes, so equality is by reference. Because timestamp and selected are
 * var, changing them on a shared instance affects every holder.
 */
package app.ui.items

import androidx.annotation.StringRes
import Za.StringResIds
import app.ui.items.PlanUiItemColorPalette as ColorPalette

/**
 * subtitleRes defaults to titleRes, so only the primary and septenary entries get a distinct
 * subtitle, and selected starts true for every entry.
 */
sealed class PlanUiItem(
  @StringRes val titleRes: Int,
  @StringRes val subtitleRes: Int = titleRes,
  var timestamp: Long,
  var selected: Boolean = true,
  val iconRes: Int,
) {
  companion object {
    const val SPAN_COUNT = 8
  }

  /**
   * Passes every argument by position, so the order must match the constructor: title, subtitle,
   * timestamp, selected, icon.
   */
  class PrimaryPlanUiItem(timestamp: Long = ColorPalette.colorSlot18) : PlanUiItem(
      StringResIds.primaryPlanTitle,
      StringResIds.primaryPlanSubtitle,
      timestamp,
      true,
      6
  )

  /**
   * Named arguments leave subtitleRes equal to titleRes and selected at true.
   */
  class SecondaryPlanUiItem(timestamp: Long = ColorPalette.colorSlot18) : PlanUiItem(
      StringResIds.secondaryPlanTitle,
      timestamp = timestamp,
      iconRes = 7
  )

  class TertiaryPlanUiItem(timestamp: Long = ColorPalette.colorSlot18) : PlanUiItem(
      StringResIds.tertiaryPlanTitle,
      timestamp = timestamp,
      iconRes = 0
  )

  class QuaternaryPlanUiItem(timestamp: Long = ColorPalette.colorSlot18) : PlanUiItem(
      StringResIds.quaternaryPlanTitle,
      timestamp = timestamp,
      iconRes = 8
  )

  class QuinaryPlanUiItem(timestamp: Long = ColorPalette.colorSlot18) : PlanUiItem(
      StringResIds.quinaryPlanTitle,
      timestamp = timestamp,
      iconRes = 3
  )

  class SenaryPlanUiItem(timestamp: Long = ColorPalette.colorSlot18) : PlanUiItem(
      StringResIds.tertiaryPlanTitle,
      timestamp = timestamp,
      iconRes = 1
  )

  /**
   * Title, subtitle and timestamp go by position, icon by name, and selected stays true.
   */
  class SeptenaryPlanUiItem(timestamp: Long = ColorPalette.colorSlot18) : PlanUiItem(
      StringResIds.septenaryPlanTitle,
      StringResIds.septenaryPlanSubtitle,
      timestamp,
      iconRes = 5
  )
}
