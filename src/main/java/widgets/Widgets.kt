/*
 * Composable adapters that forward to app.ui.buttons and dialogs.dialog. They add only a default
 * modifier and a new argument order, and none holds state or logic of its own. MessageDialog
 * passes negativeText before description, and onClick before onDismiss, to match dialog's order.
 */
package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.buttons.button
import app.ui.buttons.outlinedButton
import app.ui.buttons.screenHeader
import dialogs.dialog

/** The UI kit's loading cover, buttons and outlined buttons under the names the share-data sheet calls. */
@Composable
fun loadingContent(modifier: Modifier, isLoading: Boolean, content: @Composable (modifier: Modifier) -> Unit) =
    app.ui.buttons.loadingContent(modifier, isLoading, content)

/**
 * Calls the imported button positionally as text, onClick, modifier, so that order must match
 * button's parameters.
 */
@Composable
fun primaryButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) = button(text, onClick, modifier)

/**
 * Offers no modifier parameter; only text and onClick reach outlinedButton.
 */
@Composable
fun secondaryButton(text: String, onClick: () -> Unit) = outlinedButton(text, onClick)

/**
 * Unlike widgets.screenHeader, this passes no back callback and takes an optional modifier
 * instead.
 */
@Composable
fun ScreenHeader(title: String, modifier: Modifier = Modifier, onCloseClick: () -> Unit) =
    screenHeader(title = title, modifier = modifier, onCloseClick = onCloseClick)

/** A message with one button (the add-data result): [dialogs.dialog]. */
@Composable
fun MessageDialog(title: String, subtitle: String, description: Array<String>, negativeText: String, onDismiss: () -> Unit, onClick: () -> Unit) =
    dialog(title, subtitle, negativeText, description, onClick, onDismiss)
