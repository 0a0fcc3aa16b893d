package app.fetch

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/** Sets a fragment's themed content on view, as ComposeView.setContentThemedOnFragment does. */
fun setContentThemedOnFragment(view: ComposeView, content: @Composable () -> Unit) =
    view.setContentThemedOnFragment(content)
