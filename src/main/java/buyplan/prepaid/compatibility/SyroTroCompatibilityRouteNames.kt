package buyplan.prepaid.compatibility

import androidx.navigation.NavGraphBuilder
import app.animation.NavigationDestination
import net.landevan.meltalix.ui.buyplan.prepaid.SyroTroViewModel
import syrotro.navigation.syroTroCompatibilityRoute

/** The purchase host's name for the compatibility step's route (syrotro.navigation). */
fun NavGraphBuilder.buyPrepaidESimCompatibilityRoute(
    viewModel: SyroTroViewModel,
    onNavigate: (NavigationDestination) -> Unit,
    reloadViewModel: () -> Unit,
) = syroTroCompatibilityRoute(syroTroViewModel = viewModel, onNavigate = onNavigate, onDownloadInvoiceIdClick = reloadViewModel)
