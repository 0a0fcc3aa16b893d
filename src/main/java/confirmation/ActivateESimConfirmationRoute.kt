package confirmation

import androidx.navigation.NavGraphBuilder
import app.esim.activate2.soltaRoConfirmationScreen

/** The activation confirmation's route ([soltaRoConfirmationScreen]) in the host's call form. */
fun NavGraphBuilder.registerActivateESimConfirmationRoute(
    simId: String?,
    onBackClick: () -> Unit,
    navigateToDownloadESim: () -> Unit,
    onDownloadReceiptClick: () -> Unit,
) = soltaRoConfirmationScreen(
    invoiceId = simId,
    onCloseClick = onBackClick,
    onNavigateToDownloadESim = navigateToDownloadESim,
    onDownloadInvoiceClick = onDownloadReceiptClick,
)
