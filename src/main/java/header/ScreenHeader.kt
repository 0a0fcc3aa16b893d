package header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.buttons.screenHeader

/** A screen's title bar with its close button. */
@Composable
fun ScreenHeader(
    modifier: Modifier = Modifier,
    title: String?,
    closeButtonClick: () -> Unit,
) = screenHeader(title = title, modifier = modifier, onCloseClick = closeButtonClick)
