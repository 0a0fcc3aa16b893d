package loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shows content with the loader and its text over it while isLoading is true: app.ui.buttons' loadingContent. */
@Composable
fun loadingContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    loadingText: String,
    content: @Composable (modifier: Modifier) -> Unit,
) = app.ui.buttons.loadingContent(modifier = modifier, isLoading = isLoading, loadingText = loadingText, content = content)
