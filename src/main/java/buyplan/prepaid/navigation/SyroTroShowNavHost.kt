package buyplan.prepaid.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.fetch.safeNavigate
import app.ui.buyplan.syroTroQRRoute
import buyplan.prepaid.navigation2.syroTroSelectPaymentMethodScreen
import net.landevan.meltalix.ui.buyplan.prepaid.SyroTroViewModel
import ui.composable.model.NavigationRequest

/**
 * The prepaid eSIM purchase's host as its fragment shows it, from the flow's start (the package)
 * to the payment, and the QR page. The compatibility and download steps (the compatibility leads on
 * to the QR page or the download) are hosted by [SyroTroNavHost] once their screens are in the
 * build (README, M59).
 */
@Composable
fun showNavHost(
    syroTroViewModel: SyroTroViewModel,
    navigate: (NavigationRequest) -> Unit,
    callNumber: (String) -> Unit,
) {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = SyroTroDestination) {
        syroTroRoute(viewModel = syroTroViewModel, onNavigate = navController::safeNavigate)
        syroTroSelectPaymentMethodScreen(
            onCloseClick = syroTroViewModel::navigateBack,
            onDownloadInvoiceIdClick = syroTroViewModel::updatePaymentInfoAndDownloadInvoice,
            onNavigate = navController::safeNavigate,
            onParentNavigate = navigate,
            onBackClick = { navController.popBackStack() },
            callUs = callNumber,
            updatePurchaseESimInfo = syroTroViewModel::updatePurchaseESimInfo,
        )
        syroTroQRRoute(syroTroViewModel = syroTroViewModel, onCloseClick = syroTroViewModel::navigateBack, onNavigate = navigate)
    }
}
