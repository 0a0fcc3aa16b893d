package Ii

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The UI kit's primary button: app.ui.buttons.button. */
@Composable
fun button(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    onClick: () -> Unit,
) = app.ui.buttons.button(text = text, onClick = onClick, modifier = modifier, enabled = enabled)

/** The UI kit's outlined button: app.ui.buttons.outlinedButton. */
@Composable
fun outlinedButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) = app.ui.buttons.outlinedButton(text = text, onClick = onClick, modifier = modifier)

/** The content, or the loader while [isLoading]: app.ui.buttons.loadingContent. */
@Composable
fun loadingContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    content: @Composable (modifier: Modifier) -> Unit,
) = app.ui.buttons.loadingContent(modifier = modifier, isLoading = isLoading, content = content)
