package Ii

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.ContentContainer

/** A dialog's content, titled for screen readers, with the loader over it while isLoading is true. */
@Composable
fun DialogContainer(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    title: String,
    content: @Composable (modifier: Modifier) -> Unit,
) = ContentContainer(modifier = modifier, isLoading = isLoading, title = title, content = content)
