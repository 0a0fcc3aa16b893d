package designsystem

import androidx.compose.runtime.Composable

/** The dialogs' sheet frame as the design system names it: the app's [app.ui.fragment.BaseDialogScreen]. */
@Composable
fun BaseDialogScreen(
    showDivider: Boolean = true,
    content: @Composable () -> Unit,
) = app.ui.fragment.BaseDialogScreen(showDivider, content)
