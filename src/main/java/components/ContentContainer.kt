package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import app.ui.buttons.LoadingContent

/** A screen's content, titled for screen readers, with the loader over it while isLoading is true. */
@Composable
fun ContentContainer(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    title: String,
    content: @Composable (modifier: Modifier) -> Unit,
) = LoadingContent(modifier = modifier.semantics { paneTitle = title }, visible = isLoading, content = content)
