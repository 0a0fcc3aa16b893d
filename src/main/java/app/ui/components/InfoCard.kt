/*
 * Wraps any content in one tinted, rounded box; the content brings its own layout.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

/**
 * A card that sets its content apart as a notice, on the info background with rounded corners.
 */
@Composable
fun InfoCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The background, colorSlot2 at 12% alpha, is drawn before the padding, so the tint fills the
    // padded area and the spacing16 inset stays inside it.
    Box(
        modifier = modifier
            .background(ColorPalette.colorSlot2.copy(alpha = 0.12f), RoundedCornerShape(ThemeSpacing.spacing8))
            .padding(ThemeSpacing.spacing16)
    ) { content() }
}
