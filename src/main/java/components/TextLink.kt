package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.buttons.textButton

/** A text link in [color]: the kit's text button with the given side padding. */
@Composable
fun TextLink(text: String, color: Color, horizontalPadding: Dp, onClick: () -> Unit) =
    textButton(text = text, onClick = onClick, textColor = color, contentPadding = PaddingValues(horizontal = horizontalPadding))
