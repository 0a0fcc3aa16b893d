/*
 * Passes the bill details' button arguments on to the UI kit, renaming containerColor to the kit's
 * backgroundColor.
 */
package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The bill details' buttons, on the UI kit's (app.ui.buttons).

@Composable
fun button(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, containerColor: Color, onClick: () -> Unit) =
    app.ui.buttons.button(text = text, onClick = onClick, modifier = modifier, enabled = enabled, backgroundColor = containerColor)

/**
 * No enabled or colour parameter here, so the kit's own defaults apply.
 */
@Composable
fun outlinedButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    app.ui.buttons.outlinedButton(text = text, onClick = onClick, modifier = modifier)
