package app.lanvilio

import app.ui.theme.ColorPalette
import androidx.compose.ui.graphics.Color
import Za.StringResIds

/**
 * Subclasses fix labelRes and enabled; buttonColor and enabled are mutable, so copies of a data
 * subclass can still share later changes made through these vars.
 */
sealed class LanviLioActionItem(
    val labelRes: Int,
    var buttonColor: Color = ColorPalette.colorSlot18,
    var enabled: Boolean = true,
    val onClick: (LanviLioActionItem) -> Unit,
) {
    /**
     * Starts disabled; the click callback is forwarded unchanged to the base handler.
     */
    data class UpgradePlanItem(
        val onUpgradePlanClick: (LanviLioActionItem) -> Unit,
    ) : LanviLioActionItem(
        labelRes = StringResIds.upgrade_your_plan,
        enabled = false,
        onClick = onUpgradePlanClick
    )
}
