/*
 * Lays out a status view in a column: a header without a title that carries back and close,
 * followed by the shared error content, filled from the given title and two string resources.
 */
package screens

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.buttons.screenHeader
import app.ui.error.ErrorComposables

/** A status (e.g. an error) in place of a sheet's content: its header's back and close, then the UI kit's error content with its button. */
@Composable
fun StatusScreen(
    title: String,
    @StringRes descriptionRes: Int,
    @StringRes buttonTextRes: Int,
    onButtonClick: () -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
) = Column {
    // With no header title, the given title appears only once, in the error content below.
    screenHeader(title = null, onBackClick = onBackClick, onCloseClick = onCloseClick)
    ErrorComposables.ErrorContent(
        title = title,
        description = stringResource(descriptionRes),
        buttonText = stringResource(buttonTextRes),
        onButtonClick = onButtonClick,
    )
}
