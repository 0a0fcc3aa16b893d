/*
 * Shows the logout confirmation dialog. A stateless content composable fills a shared
 * ConfirmationDialog with fixed logout strings, and a screen composable connects its three
 * callbacks to the view model.
 */
package rn

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dialogs.ConfirmationDialog
import net.landevan.meltalix.R
import net.landevan.meltalix.ui.products.tray.account.logoutconfirmation.LogoutConfirmationViewModel

@Composable
fun LogoutConfirmationContent(
    onCloseClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // The dialog gets vertical scrolling, so its content can scroll when it is taller than the
    // space it is given.
    ConfirmationDialog(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        headline = stringResource(R.string.logout_confirmation_title),
        headlineContentDescription = stringResource(R.string.logout_confirmation_title_description),
        body = stringResource(R.string.logout_confirmation_dismiss),
        confirmText = stringResource(R.string.logout_confirmation_confirm),
        dismissText = stringResource(R.string.logout_confirmation_cancel),
        onConfirmClick = onConfirmClick,
        onDismissClick = onCancelClick,
        onCloseClick = onCloseClick,
    )
}

@Composable
fun LogoutConfirmationScreen(viewModel: LogoutConfirmationViewModel) {
    // Close and cancel both call requestLogout. Only confirm calls runLogout.
    LogoutConfirmationContent(
        onCloseClick = viewModel::requestLogout,
        onCancelClick = viewModel::requestLogout,
        onConfirmClick = viewModel::runLogout,
    )
}
