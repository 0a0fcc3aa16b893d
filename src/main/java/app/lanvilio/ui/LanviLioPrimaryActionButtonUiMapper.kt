/*
 * Turns plan actions into action items, one per action in input order, then sets color and enabled
 * flags on the first two. Each item's click hands the item to the given callback.
 */
package app.lanvilio.ui

import app.bundle.PlanAction
import app.lanvilio.LanviLioActionItem
import app.ui.theme.ColorPalette

class LanviLioPrimaryActionButtonUiMapper {
    fun mapPrimaryActionButtons(
        lanviLioPrimaryActionButtons: List<PlanAction>,
        onLanviLioPrimaryActionButtonClick: (LanviLioActionItem) -> Unit
    ): List<LanviLioActionItem> {
        val primaryActionButtons = lanviLioPrimaryActionButtons
            .map {
                // A when used as a value must be exhaustive, so each new PlanAction case needs its
                // own branch here.
                when (it) {
                    PlanAction.UpgradePlan -> {
                        LanviLioActionItem.UpgradePlanItem(
                            onUpgradePlanClick = { onLanviLioPrimaryActionButtonClick(it) }
                        )
                    }
                }
            }
        // A single button only gets its color; otherwise the first two buttons get their colors and are disabled
        when (primaryActionButtons.size) {
            1 -> {
                primaryActionButtons.firstOrNull()?.let {
                    it.buttonColor = ColorPalette.colorSlot17
                }
            }

            else -> {
                // An empty list also lands here, where firstOrNull and getOrNull yield null and
                // nothing changes. With two actions, the first gets colorSlot17 and the second
                // colorSlot20, and both are disabled. Any third item keeps its defaults.
                primaryActionButtons.firstOrNull()?.let {
                    it.buttonColor = ColorPalette.colorSlot17
                    it.enabled = false
                }
                primaryActionButtons.getOrNull(1)?.let {
                    it.buttonColor = ColorPalette.colorSlot20
                    it.enabled = false
                }
            }
        }
        return primaryActionButtons
    }
}
