/*
 * Shows a horizontally centered loading spinner with a caption under it, both drawn in colorSlot1.
 */
package app.ui.loader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

@Composable
internal fun CircularProgressLoader(
    text: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing24, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The weight gives the spinner whatever column height the caption leaves, and its width is
        // capped at 30 percent of the column.
        CircularProgressIndicator(
            modifier = Modifier
                .fillMaxWidth(0.3f)
                .weight(1f),
            color = ColorPalette.colorSlot1,
            strokeWidth = ThemeSpacing.spacing2,
        )
        Text(
            text = text,
            style = MaterialTheme.typography.bodyLarge.copy(
                color = ColorPalette.colorSlot1,
            ),
        )
    }
}
