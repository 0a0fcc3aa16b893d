/*
 * Three thin wrappers map the kit's button names onto app.ui.buttons functions. Only the link
 * button passes a content description.
 */
package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.buttons.button
import app.ui.buttons.outlinedButton
import app.ui.buttons.textButton

/** The UI kit's link, primary and secondary buttons: app.ui.buttons' text, filled and outlined buttons. */
@Composable
fun LinkButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    contentDescription: String? = null,
    onClick: () -> Unit,
) = textButton(text = text, onClick = onClick, modifier = modifier, enabled = enabled, contentDescription = contentDescription)

@Composable
fun PrimaryButton(
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = button(text = title, onClick = onClick, modifier = modifier, enabled = enabled)

/**
 * SecondaryButton takes onClick before modifier, unlike PrimaryButton, so named arguments avoid
 * mix-ups.
 */
@Composable
fun SecondaryButton(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = outlinedButton(text = title, onClick = onClick, modifier = modifier, enabled = enabled)
