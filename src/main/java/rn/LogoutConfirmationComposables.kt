package rn

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dialog.ConfirmationDialog
import net.landevan.meltalix.R
import net.landevan.meltalix.ui.products.tray.account.logoutconfirmation.LogoutConfirmationViewModel

/**
 * Stateless dialog body, so it can be previewed or tested without a view model.
 */
@Composable
fun LogoutConfirmationContent(
    onCloseClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // Scrolls vertically so the buttons stay reachable on short screens or at large font sizes.
    ConfirmationDialog(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        title = stringResource(R.string.logout_confirmation_title),
        titleContentDescription = stringResource(R.string.logout_confirmation_title_description),
        dismissButton = stringResource(R.string.logout_confirmation_dismiss),
        confirmButton = stringResource(R.string.logout_confirmation_confirm),
        cancelButton = stringResource(R.string.logout_confirmation_cancel),
        onConfirmClick = onConfirmClick,
        onCancelClick = onCancelClick,
        onClose = onCloseClick,
    )
}

/**
 * Close and cancel both only dismiss the dialog. Only confirm calls onLogoutClick.
 */
@Composable
fun LogoutConfirmationScreen(viewModel: LogoutConfirmationViewModel) {
    LogoutConfirmationContent(
        onCloseClick = viewModel::dismissDialog,
        onCancelClick = viewModel::dismissDialog,
        onConfirmClick = viewModel::onLogoutClick,
    )
}
