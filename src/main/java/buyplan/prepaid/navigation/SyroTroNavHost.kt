/*
 * Hosts the prepaid eSIM purchase flow in its own navigation graph, starting at the destination
 * above and registering five routes that share one view model. Each route gets view-model
 * callbacks for business actions, the local controller for moves inside the graph, and the parent
 * callback for leaving it.
 */
package buyplan.prepaid.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.animation.NavigationDestination
import app.fetch.navigateTo
import buyplan.prepaid.compatibility.buyPrepaidESimCompatibilityRoute
import buyplan.prepaid.download.registerDownloadRoute
import buyplan.prepaid.payment.addBuyPrepaidESimSelectPaymentMethodDestination
import buyplan.prepaid.qr.buyPrepaidESimQRRoute
import net.landevan.meltalix.ui.buyplan.prepaid.SyroTroViewModel
import ui.composable.model.NavigationRequest

@Composable
@Suppress("FunctionName", "FunctionNaming")
fun SyroTroNavHost(
    viewModel: SyroTroViewModel,
    onParentNavigate: (NavigationRequest) -> Unit,
    callUs: (String) -> Unit
) {
    // The controller is kept across recompositions and owned by this host, so the back stack stays
    // local to the flow.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = SyroTroDestination,
        builder = remember<NavGraphBuilder.() -> Unit>(viewModel, navController, onParentNavigate, callUs) {
            {
                addNavGraphDestinations(
                    viewModel = viewModel,
                    onParentNavigate = onParentNavigate,
                    callUs = callUs,
                    navController = navController
                )
            }
        }
    )
}

private fun NavGraphBuilder.addNavGraphDestinations(
    viewModel: SyroTroViewModel,
    onParentNavigate: (NavigationRequest) -> Unit,
    callUs: (String) -> Unit,
    navController: NavHostController
) {
    syroTroRoute(
        viewModel = viewModel,
        onNavigate = navController::navigateFromParent
    )
    // The payment step gets both the local controller, for moving on within the flow, and the
    // parent callback, for requests that leave it; back pops the local stack.
    addBuyPrepaidESimSelectPaymentMethodDestination(
        onClick = viewModel::navigateBack,
        setIds = viewModel::updatePaymentInfoAndDownloadInvoice,
        onNavigate = navController::navigateFromChild,
        onParentNavigate = onParentNavigate,
        onBack = navController::popBackStack,
        callUs = callUs,
        setInfo = viewModel::updatePurchaseESimInfo
    )
    buyPrepaidESimCompatibilityRoute(
        viewModel = viewModel,
        onNavigate = navController::navigateFromGraph,
        reloadViewModel = viewModel::downloadInvoiceId
    )
    buyPrepaidESimQRRoute(
        viewModel = viewModel,
        onClick = viewModel::navigateBack,
        onNavigate = onParentNavigate
    )
    registerDownloadRoute(
        viewModel = viewModel,
        onClick = viewModel::navigateBack,
        onError = viewModel::onCallCenterClick,
        onReload = viewModel::downloadInvoiceId,
        onNavigate = onParentNavigate
    )
}

// NavController helper functions

private fun NavHostController.navigateFromParent(destination: NavigationDestination) =
    navigateTo(destination)

/**
 * Like the helpers before and after it, this only forwards to navigateTo; the three differ only in
 * the name used at each call site.
 */
private fun NavHostController.navigateFromChild(destination: NavigationDestination) =
    navigateTo(destination)

private fun NavHostController.navigateFromGraph(destination: NavigationDestination) =
    navigateTo(destination)
