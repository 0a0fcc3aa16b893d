package dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A result with its heading, body, key-value lines and one button: dialogs' ResultDialog, [spacing]
 * above it; the header's close runs dismissOnClick.
 */
@Composable
fun ResultDialog(
    spacing: Dp,
    heading: String,
    body: String,
    keyValues: Array<String>,
    button1: String,
    button1OnClick: () -> Unit,
    dismissOnClick: () -> Unit,
) = dialogs.ResultDialog(
    modifier = Modifier.padding(top = spacing),
    title = heading,
    text = body,
    description = keyValues,
    primaryLabel = button1,
    onCloseClick = dismissOnClick,
    onPrimaryClick = button1OnClick,
)
