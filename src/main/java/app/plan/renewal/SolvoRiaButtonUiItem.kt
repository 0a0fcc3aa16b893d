/*
 * Describes renewal-screen buttons as a closed set, each with a label resource, a background color
 * and a content color.
 */
package app.plan.renewal

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import Za.StringResIds
import app.ui.theme.ColorPalette

sealed class SolvoRiaButtonUiItem(
    @StringRes val labelRes: Int,
    val backgroundColor: Color,
    val contentColor: Color,
) {

    data object SolvoRiaUiItem :
        SolvoRiaButtonUiItem(StringResIds.solvoRia, ColorPalette.colorSlot1, ColorPalette.colorSlot18)

    /**
     * Unlike the two fixed objects, this variant takes both colors from its caller, so equality
     * depends on those colors.
     */
    data class SolvoRiaWithDeviceUiItem(
        val buttonBackgroundColor: Color,
        val buttonContentColor: Color,
    ) : SolvoRiaButtonUiItem(StringResIds.solvoRiaWithDevice, buttonBackgroundColor, buttonContentColor)

    data object ChangePlanUiItem :
        SolvoRiaButtonUiItem(StringResIds.changePlan, ColorPalette.colorSlot18, ColorPalette.colorSlot5)
}
