package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.buttons.LoadingContent

/** A dialog's body with the loader (and its text) over it while isLoading is true. */
@Composable
fun DialogSurface(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    loadingText: String,
    content: @Composable (modifier: Modifier) -> Unit,
) = LoadingContent(modifier = modifier, visible = isLoading, loadingText = loadingText, content = content)
