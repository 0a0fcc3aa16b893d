package buyplan.prepaid.qr

import androidx.navigation.NavGraphBuilder
import app.ui.buyplan.syroTroQRRoute
import net.landevan.meltalix.ui.buyplan.prepaid.SyroTroViewModel
import ui.composable.model.NavigationRequest

/** The purchase host's name for the QR page's route (app.ui.buyplan). */
fun NavGraphBuilder.buyPrepaidESimQRRoute(
    viewModel: SyroTroViewModel,
    onClick: () -> Unit,
    onNavigate: (NavigationRequest) -> Unit,
) = syroTroQRRoute(syroTroViewModel = viewModel, onCloseClick = onClick, onNavigate = onNavigate)
