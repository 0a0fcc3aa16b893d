package app.lanvilio

import app.ui.theme.ColorPalette
import callback.OneArgFunction
import Za.StringResIds

/**
 * Subclasses fix labelRes and enabled; timestamp and enabled are mutable, so copies of a data
 * subclass can still share later changes made through these vars.
 */
sealed class LanviLioActionItem(
    val labelRes: Int,
    var timestamp: Long = ColorPalette.colorSlot18,
    var enabled: Boolean = true,
    val onLanviLioUiActionButtonClick: OneArgFunction,
) {
    /**
     * Starts disabled; the click callback is forwarded unchanged to the base handler.
     */
    data class UpgradePlan(
        val onUpgradePlanClick: OneArgFunction,
    ) : LanviLioActionItem(
        labelRes = StringResIds.upgrade_your_plan,
        enabled = false,
        onLanviLioUiActionButtonClick = onUpgradePlanClick
    )
}
