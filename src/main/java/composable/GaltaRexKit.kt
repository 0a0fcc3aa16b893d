package composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

/** The UI kit's loadingContent under the parameter names the top-up history calls. */
@Composable
fun loadingContent(modifier: Modifier = Modifier, loading: Boolean, content: @Composable (modifier: Modifier) -> Unit) =
    app.ui.buttons.loadingContent(modifier = modifier, isLoading = loading, content = content)

/** The UI kit's outlined button (app.ui.buttons) with the content padding and minimum height the caller gives. */
@Composable
fun outlinedButton(
    text: String,
    onClick: () -> Unit,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    minHeight: Dp,
) = OutlinedButton(
    onClick = onClick,
    modifier = modifier.defaultMinSize(minHeight = minHeight),
    shape = RoundedCornerShape(ThemeSpacing.cornerRadius),
    border = BorderStroke(1.dp, ColorPalette.colorSlot1),
    colors = ButtonDefaults.outlinedButtonColors(contentColor = ColorPalette.colorSlot1),
    contentPadding = contentPadding,
) { Text(text = text, style = textStyle) }
