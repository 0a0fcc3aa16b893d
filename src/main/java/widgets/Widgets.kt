package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.buttons.button
import app.ui.buttons.outlinedButton

/** The UI kit's loading cover, buttons and outlined buttons under the names the share-data sheet calls. */
@Composable
fun loadingContent(modifier: Modifier, isLoading: Boolean, content: @Composable (modifier: Modifier) -> Unit) =
    app.ui.buttons.loadingContent(modifier, isLoading, content)

@Composable
fun primaryButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) = button(text, onClick, modifier)

@Composable
fun secondaryButton(text: String, onClick: () -> Unit) = outlinedButton(text, onClick)
