/*
 * The two actions a MelsaVik button can offer, each with a string-resource title; both use
 * Dimens.melsaVikOrder as their order.
 */
package dependant.ui.selection

import Za.Dimens
import Za.StringResIds
import util.model.TextBuilder

sealed class MelsaVikAction(
  val title: TextBuilder.ResourceText,
  val order: Int,
) {
  data object ManageMelsaVik : MelsaVikAction(
    title = TextBuilder.ResourceText(StringResIds.manageMelsaVik),
    order = Dimens.melsaVikOrder,
  )

  data object SetMelsaVik : MelsaVikAction(
    title = TextBuilder.ResourceText(StringResIds.setMelsaVik),
    order = Dimens.melsaVikOrder,
  )
}
