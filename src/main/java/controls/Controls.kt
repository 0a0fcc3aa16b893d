/*
 * Thin wrappers that forward straight to the kit's loadingContent, button and outlinedButton;
 * LoadingContainer passes isVisible on as the second argument.
 */
package controls

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.buttons.button
import app.ui.buttons.loadingContent
import app.ui.buttons.outlinedButton

/** The UI kit's loading cover, filled and outlined buttons under the names the add-data sheet calls. */
@Composable
fun LoadingContainer(modifier: Modifier = Modifier, isVisible: Boolean, content: @Composable (modifier: Modifier) -> Unit) =
    loadingContent(modifier, isVisible, content)

/**
 * Arguments are forwarded by position in the order text, onClick, modifier, enabled, so they have
 * to match the kit button's parameter order.
 */
@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
    button(text, onClick, modifier, enabled)

@Composable
fun SecondaryButton(text: String, onClick: () -> Unit) = outlinedButton(text, onClick)
