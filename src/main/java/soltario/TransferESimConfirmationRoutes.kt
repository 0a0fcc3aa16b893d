/*
 * Adapts the host's parameter names to the confirmation route's, passing the string as the invoice
 * id.
 */
package soltario

import androidx.navigation.NavGraphBuilder

/** The transfer confirmation's route ([transferESimConfirmationScreen]) in the host's call form. */
object TransferESimConfirmationNavigation {
    /**
     * Callbacks pair by name: onRefreshUiRequested goes to onNavigateToDownloadESim and
     * onRetryRequested to onDownloadInvoiceClick.
     */
    fun transferESimConfirmationScreen(
        navGraphBuilder: NavGraphBuilder,
        e2eEncrypt: String?,
        navigateBack: () -> Unit,
        onRefreshUiRequested: () -> Unit,
        onRetryRequested: () -> Unit,
    ) = navGraphBuilder.transferESimConfirmationScreen(
        invoiceId = e2eEncrypt,
        onCloseClick = navigateBack,
        onNavigateToDownloadESim = onRefreshUiRequested,
        onDownloadInvoiceClick = onRetryRequested,
    )
}
