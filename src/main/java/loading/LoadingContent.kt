package loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.buttons.LoadingContent

/** Shows content with the loader and its text over it while isLoading is true: app.ui.buttons' LoadingContent. */
@Composable
fun loadingContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    loadingText: String,
    content: @Composable (modifier: Modifier) -> Unit,
) = LoadingContent(modifier = modifier, visible = isLoading, loadingText = loadingText, content = content)
