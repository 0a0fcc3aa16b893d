/*
 * Two composable adapters that only rename and reorder arguments for app.ui.buttons, with showBack
 * passed on as showBackButton.
 */
package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The UI kit's title bar and button under the names and parameters the mobile plans screen calls. */
@Composable
fun screenHeader(title: String, showBack: Boolean, onBack: () -> Unit, onClose: () -> Unit) =
    app.ui.buttons.screenHeader(title = title, onBackClick = onBack, onCloseClick = onClose, showBackButton = showBack)

/**
 * Modifier defaults to the empty Modifier, so callers may pass only text and onClick.
 */
@Composable
fun button(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    app.ui.buttons.button(text = text, onClick = onClick, modifier = modifier)
