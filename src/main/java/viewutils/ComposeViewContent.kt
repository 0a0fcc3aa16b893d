/*
 * A thin extension over ComposeView.setContent; calling it again replaces the content set before.
 */
package viewutils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * Sets the compose view's content as it is given; the caller wraps it in the theme itself.
 */
fun ComposeView.setComposeContent(content: @Composable () -> Unit) {
    setContent(content)
}
