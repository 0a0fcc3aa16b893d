package dialogs

import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import util.model.TextBuilder

/**
 * Describes one action button of a result dialog; each variant carries its own label, click
 * handler and layout defaults.
 */
sealed interface ResultDialogButton {

    /**
     * Filled button; its background defaults to the palette button colour and it spans the full
     * width with 16 spacing below.
     */
    data class Button(
        val text: TextBuilder,
        val onClick: () -> Unit,
        val color: Color = ColorPalette.buttonBackground,
        val modifier: Modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = ThemeSpacing.spacing16)
    ) : ResultDialogButton


    /**
     * Bordered button with no colour parameter, using the same full-width default as the filled
     * variant.
     */
    data class Outline(
        val text: TextBuilder,
        val onClick: () -> Unit,
        val modifier: Modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = ThemeSpacing.spacing16)
    ) : ResultDialogButton


    /**
     * Text-only button. The style is a composable lambda because MaterialTheme.typography can only
     * be read inside composition.
     */
    data class TextButton(
        val text: TextBuilder,
        val onClick: () -> Unit,
        val iconStartRes: Int? = null,
        val style: @Composable () -> TextStyle = {
            MaterialTheme.typography.bodySmall.copy(
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        },
        val modifier: Modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = ThemeSpacing.spacing16)
    ) : ResultDialogButton

}
