/*
 * Shows a warning's text full width on a tinted, rounded box.
 */
package app.ui.warning

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.ui.warning.model.WarningText

/**
 * A warning line on the warning colour.
 */
@Composable
fun WarningBanner(modifier: Modifier = Modifier, text: WarningText) {
    // The when must name every WarningText subtype, so a new subtype stops compiling here until
    // handled. Background comes before padding, so the 15% colorSlot8 tint also lies under the 16
    // dp inset.
    Text(
        text = when (text) { is WarningText.Plain -> text.text },
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalette.colorSlot8.copy(alpha = 0.15f), RoundedCornerShape(ThemeSpacing.spacing8))
            .padding(ThemeSpacing.spacing16)
    )
}
