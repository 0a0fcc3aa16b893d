/*
 * Two fixed status values for a selected dependant, each pairing an enabled flag with a reason
 * code and a colour.
 */
package dependant.ui.selection

import Za.Dimens
import app.ui.theme.ColorPalette
import androidx.compose.ui.graphics.Color

sealed class SelectedDependantUiStatus(
    val enabled: Boolean,
    val reasonCode: Int?,
    val delayMillis: Color
) {

    data object Enabled : SelectedDependantUiStatus(
        enabled = true,
        reasonCode = Dimens.enabledStatus,
        delayMillis = ColorPalette.colorSlot7
    )

    /**
     * Unlike Enabled, this status carries no reason code.
     */
    data object NotClickable : SelectedDependantUiStatus(
        enabled = false,
        reasonCode = null,
        delayMillis = ColorPalette.colorSlot19
    )
}
