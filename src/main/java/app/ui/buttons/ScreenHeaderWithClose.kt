package app.ui.buttons

import androidx.compose.runtime.Composable

/** A screen header with its title and a close icon. */
@Composable
fun ScreenHeader(title: String?, onCloseClick: () -> Unit) =
    ScreenHeader(title = title, isShowCloseIcon = true, actionEmpty = onCloseClick)
