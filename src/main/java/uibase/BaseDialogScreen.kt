package uibase

import androidx.compose.runtime.Composable

/** The dialog frame under the name the top-up dialog imports: `app.ui.fragment`'s [app.ui.fragment.BaseDialogScreen]. */
@Composable
fun BaseDialogScreen(
    showDivider: Boolean = true,
    content: @Composable () -> Unit,
) = app.ui.fragment.BaseDialogScreen(showDivider, content)
