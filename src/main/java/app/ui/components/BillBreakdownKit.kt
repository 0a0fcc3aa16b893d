/*
 * Provides the bill breakdown's icon size, link and text button, both buttons built on the
 * Material TextButton.
 */
package app.ui.components

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette

// The UI kit's pieces that the bill breakdown (app.billing.details.BillBreakdownComposables) calls.

/** Icon sizes by the place the icon takes. */
object IconSizes {
    val listItem = 24.dp
}

/** A link: its text as a text button. */
@Composable
fun linkText(modifier: Modifier = Modifier, text: String, style: TextStyle, onClick: () -> Unit, uppercase: Boolean = true) =
    TextButton(onClick = onClick, modifier = modifier) {
        // With uppercase left at its default of true, the text is upper-cased before drawing, so
        // "Pay now" shows as "PAY NOW". The colour is always linkText, whatever colour the style
        // sets.
        Text(if (uppercase) text.uppercase() else text, style = style, color = ColorPalette.linkText)
    }

/** A text-only action. */
@Composable
fun textButton(modifier: Modifier = Modifier, text: String, style: TextStyle, onClick: () -> Unit) =
    TextButton(onClick = onClick, modifier = modifier) { Text(text, style = style) }
