package download

import androidx.navigation.NavGraphBuilder
import esim.download.downloadESimScreen
import net.landevan.meltalix.ui.esim.download.DownloadESimViewModel

/** The download step's route ([downloadESimScreen]) in the activation host's call form. */
fun NavGraphBuilder.addDownloadESimRoute(
    downloadESimViewModel: DownloadESimViewModel,
    simId: String?,
    onBackClick: () -> Unit,
    onCallAction: (String) -> Unit,
    onDownloadReceiptClick: () -> Unit,
) = downloadESimScreen(
    viewModel = downloadESimViewModel,
    msisdn = simId,
    onCloseClick = onBackClick,
    onCallCenterClick = onCallAction,
    onDownloadInvoiceClick = onDownloadReceiptClick,
)
