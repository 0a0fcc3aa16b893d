/*
 * Pairs a tile's enabled flag with its icon and color: Enabled shows an icon with one palette
 * color, and NotClickable shows no icon and another color.
 */
package app.dashboard.ui

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import app.ui.theme.ColorPalette
import Za.Dimens

sealed class ClickState(
    val enabled: Boolean,
    @DrawableRes val iconRes: Int?,
    val duration: Color,
) {

    data object Enabled : ClickState(
        enabled = true,
        iconRes = Dimens.enabledIcon,
        duration = ColorPalette.slot7,
    )

    data object NotClickable : ClickState(
        enabled = false,
        iconRes = null,
        duration = ColorPalette.slot19,
    )
}
