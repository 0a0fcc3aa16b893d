package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A sheet's title with its close button: the UI kit's [DialogHeader] under the name the share-data sheet calls. */
@Composable
fun headerBar(title: String, modifier: Modifier = Modifier, onClose: () -> Unit) =
    DialogHeader(title = title, modifier = modifier, onCloseClick = onClose)
