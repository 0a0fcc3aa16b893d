package buyplan.prepaid.download

import androidx.navigation.NavGraphBuilder
import mi.syroTroDownload
import net.landevan.meltalix.ui.buyplan.prepaid.SyroTroViewModel
import ui.composable.model.NavigationRequest

/** The purchase host's name for the download step's route (mi); its requests go to the host's parent. */
fun NavGraphBuilder.registerDownloadRoute(
    viewModel: SyroTroViewModel,
    onClick: () -> Unit,
    onError: () -> Unit,
    onReload: () -> Unit,
    onNavigate: (NavigationRequest) -> Unit,
) = syroTroDownload(
    syroTroViewModel = viewModel,
    onCloseClick = onClick,
    onCallCenterClick = onError,
    onDownloadInvoiceId = onReload,
    onNavigate = { onNavigate(it as NavigationRequest) },
)
