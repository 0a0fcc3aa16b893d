/*
 * An outer Column stacks the caller's content under the full-screen error's buttons.
 */
package app.ui.error

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import ui.composable.model.ErrorButtonsUiItem

/**
 * The full-screen error with its buttons (the screen's media element) and a slot under them.
 */
@Composable
fun ErrorFullContent(
    title: String,
    description: String?,
    mediaElement: List<ErrorButtonsUiItem>,
    content: @Composable () -> Unit,
) {
    Column {
        // No modifier is passed, so the inner error wraps its content.
        ErrorFullContent(title = title, buttons = mediaElement, description = description)
        content()
    }
}
