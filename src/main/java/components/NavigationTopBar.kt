package components

import androidx.compose.runtime.Composable
import app.ui.buttons.screenHeader

/** A screen's top bar: its title with back and, if [showCloseButton], close. */
@Composable
fun NavigationTopBar(title: String, showCloseButton: Boolean, onCloseClick: () -> Unit, onBackClick: () -> Unit) =
    screenHeader(title = title, onBackClick = onBackClick, onCloseClick = onCloseClick, showCloseButton = showCloseButton)
