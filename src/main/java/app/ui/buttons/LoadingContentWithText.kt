package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [loadingContent] with the text shown under the loader while isLoading is true. */
@Composable
fun loadingContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    loadingText: String,
    content: @Composable (modifier: Modifier) -> Unit,
) = LoadingContent(modifier = modifier, visible = isLoading, loadingText = loadingText, content = content)
