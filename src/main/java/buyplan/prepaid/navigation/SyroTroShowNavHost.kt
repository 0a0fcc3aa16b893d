package buyplan.prepaid.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.fetch.safeNavigate
import app.ui.buyplan.syroTroQRRoute
import buyplan.prepaid.navigation2.syroTroSelectPaymentMethodScreen
import mi.syroTroDownload
import net.landevan.meltalix.ui.buyplan.prepaid.SyroTroViewModel
import ui.composable.model.NavigationRequest

/**
 * The prepaid eSIM purchase's host as its fragment shows it, from the flow's start (the package)
 * to the payment, the QR page and the download (the screen's requests, such as the identification
 * page once the eSIM is installed, go to the fragment). The compatibility step, which leads on to the
 * QR page or the download, is hosted by [SyroTroNavHost] once its screen is in the build (README, M59).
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
        syroTroDownload(
            syroTroViewModel = syroTroViewModel,
            onCloseClick = syroTroViewModel::navigateBack,
            onCallCenterClick = syroTroViewModel::onCallCenterClick,
            onDownloadInvoiceId = syroTroViewModel::downloadInvoiceId,
            onNavigate = { navigate(it as NavigationRequest) },
        )
    }
}
