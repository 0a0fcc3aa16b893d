/*
 * Wraps top-level kit functions in objects so callers can reach them through the object's name.
 * Each member only forwards its arguments and leaves every parameter it does not expose at its
 * default.
 */
package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The UI kit's functions that callers reach through these objects' names (the itemised bill's screen). */
object ButtonComposables {
    @Composable
    fun textButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
        app.ui.buttons.textButton(text = text, onClick = onClick, modifier = modifier)
}

object LoadingComposables {
    @Composable
    fun loadingContent(
        modifier: Modifier = Modifier,
        isLoading: Boolean,
        loadingText: String,
        content: @Composable (modifier: Modifier) -> Unit,
    ) = app.ui.buttons.loadingContent(modifier = modifier, isLoading = isLoading, loadingText = loadingText, content = content)
}

object ScreenHeaderComposables {
    /**
     * Both callbacks are always passed, so the close icon always shows, while the back icon
     * follows showBackButton alone.
     */
    @Composable
    fun screenHeader(title: String?, showBackButton: Boolean, onCloseClick: () -> Unit, onBackClick: () -> Unit) =
        app.ui.buttons.screenHeader(title = title, onBackClick = onBackClick, onCloseClick = onCloseClick, showBackButton = showBackButton)
}
