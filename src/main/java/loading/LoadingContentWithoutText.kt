package loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shows content with the loader over it while isLoading is true, no text: app.ui.buttons' loadingContent. */
@Composable
fun loadingContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    content: @Composable (modifier: Modifier) -> Unit,
) = app.ui.buttons.loadingContent(modifier = modifier, isLoading = isLoading, content = content)
