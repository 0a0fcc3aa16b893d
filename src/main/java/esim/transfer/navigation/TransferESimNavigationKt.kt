/*
 * Runs the eSIM transfer flow in a Compose NavHost that starts at the eligibility screen and
 * registers the eligibility, transfer, payment method, confirmation and download destinations.
 * Screen callbacks either navigate directly through NavigationHelper or first store data in
 * TransferESimViewModel. Two lifecycle-aware side effects read the view model's eligibility and
 * payment-selection LiveData values. When one is non-null, they navigate and then ask the view
 * model to clear it. Most moves pop the screen being left and save its state, so only the new
 * screen stays on top of the back stack.
 */
package esim.transfer.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.animation.NavigationDestination
import app.esim.navigation.ESimEligibilityDestination
import app.esim.navigation.addESimEligibilityScreen
import app.fetch.NavigationHelper
import app.model.ContactState
import app.payment.ui.PaymentInfoUiModel
import esim.download.DownloadESimDestination
import esim.download.DownloadESimNavigation
import esim.ui.DownloadESimUiItem
import esimselectpayment.ESimSelectPaymentMethodDestination
import esimselectpayment.addESimSelectPaymentMethodGraph
import net.landevan.meltalix.ui.esim.download.DownloadESimViewModel
import net.landevan.meltalix.ui.esim.eligibility.ESimEligibilityViewModel
import net.landevan.meltalix.ui.esim.eligibility.model.ESimEligibilityEntry
import Nj.ESimTechnicalEligibilityUiItem
import Nj.SimSelectionState
import Za.StringResIds
import net.landevan.meltalix.ui.esim.transfer.TransferESimViewModel
import soltario.TransferESimConfirmationDestination
import soltario.TransferESimConfirmationNavigation
import sideeffect.launchedNonNullWithLifecycle
import util.model.TextBuilder

@Composable
fun TransferESimNavHost(
    viewModel: TransferESimViewModel,
    downloadESimViewModel: DownloadESimViewModel,
    eSimEligibilityViewModel: ESimEligibilityViewModel,
    e2eEncrypt: String?,
    initialESimEligibilityUiState: SimSelectionState,
    navigateBack: () -> Unit,
    onParentNavigate: (Any) -> Unit,
    onOpenExternalBrowser: (String) -> Unit,
    onCallAction: (String) -> Unit,
    ) {
    // One controller, remembered across recompositions, is shared by the graph builder and the
    // side effects, so both act on the same back stack.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = ESimEligibilityDestination,
        builder = {
            buildNavGraph(
                eSimEligibilityViewModel, e2eEncrypt, initialESimEligibilityUiState, viewModel, navigateBack, onParentNavigate, onOpenExternalBrowser, downloadESimViewModel, onCallAction, navController
            )
        }
    )

    // View model state is turned into navigation here: a download item gets the download route
    // with its own options, and any other pending destination is navigated as-is.
    SetupSideEffects(
        viewModel = viewModel,
        onNavigateToESimDownload = { navigateToTransferDetails(navController,it) },
        onNavigateDestination = { navigateTo(navController, it) }
    )

}

@Composable
fun SetupSideEffects(
    viewModel: TransferESimViewModel,
    onNavigateToESimDownload: (DownloadESimUiItem) -> Unit,
    onNavigateDestination: (NavigationDestination) -> Unit,
) {
    // Fires only when the eligibility LiveData currently holds a non-null download item.
    launchedNonNullWithLifecycle(
        calculation = { getDownloadUiState(viewModel) },
        onStateEffect = { onDownloadNavigate(onNavigateToESimDownload, viewModel, it) }
    )

    launchedNonNullWithLifecycle(
        calculation = { getPendingDestination(viewModel) },
        onStateEffect = { onDestinationNavigate(onNavigateDestination, viewModel, it) }
    )
}

/**
 * Reads a snapshot of the LiveData value rather than observing it; null means nothing is pending.
 */
private fun getDownloadUiState(viewModel: TransferESimViewModel) =
    viewModel.getEligibilityStateLive().value

private fun onDownloadNavigate(
    onNavigate: (DownloadESimUiItem) -> Unit,
    viewModel: TransferESimViewModel,
    model: DownloadESimUiItem
) {
    // Navigation comes first and the clear second, so the item is consumed only after it has been
    // acted on.
    onNavigate(model)
    viewModel.clearEligibility()
}

/**
 * Pending destination produced by the payment-selection state; null when there is none.
 */
private fun getPendingDestination(viewModel: TransferESimViewModel) =
    viewModel.getPaymentSelectionStateLive().value

private fun onDestinationNavigate(
    onNavigate: (NavigationDestination) -> Unit,
    viewModel: TransferESimViewModel,
    destination: NavigationDestination
) {
    // Same navigate-then-clear order as the download path.
    onNavigate(destination)
    viewModel.clearPaymentSelection()
}

/**
 * Registers five destinations on the NavHost's builder and wires their callbacks to the shared
 * view model and controller.
 */
private fun NavGraphBuilder.buildNavGraph(
    eSimEligibilityViewModel: ESimEligibilityViewModel,
    e2eEncrypt: String?,
    initialState: SimSelectionState,
    transferESimViewModel: TransferESimViewModel,
    navigateBack: () -> Unit,
    onParentNavigate: (Any) -> Unit,
    onOpenExternalBrowser: (String) -> Unit,
    downloadESimViewModel: DownloadESimViewModel,
    onCallAction: (String) -> Unit,
    navController: NavHostController) {
    // Entry screen: a checked eligibility result leads to the transfer screen, while a selected
    // SIM is handed to the view model instead of navigating from here.
    addESimEligibilityScreen(
        navGraphBuilder = this,
        eSimEligibilityViewModel = eSimEligibilityViewModel,
        e2eEncrypt = e2eEncrypt,
        eSimActionType = ESimEligibilityEntry.Default,
        initialEligibilityState = initialState,
        onEligibilityChecked = { onEligibilityChecked(transferESimViewModel, navController, it) },
        onSimSelected = transferESimViewModel::navigateToDownloadESimFromEligibility,
        navigateBack = navigateBack
    )

    addTransferESimScreen(
        navGraphBuilder = this,
        eSimViewModel = transferESimViewModel,
        e2eEncrypt = e2eEncrypt,
        navigateBack = navigateBack
    )

    // Going back to the review just pops one entry; confirming a payment stores its ids and opens
    // the confirmation screen.
    addESimSelectPaymentMethodGraph(
        navGraphBuilder = this,
        e2eEncrypt = e2eEncrypt,
        titleTextBuilder = TextBuilder.ResourceText(StringResIds.paymentMethodTitle, formatArg = StringResIds.paymentMethodTitleArg),
        navigateBack = navigateBack,
        onParentNavigate = onParentNavigate,
        onOpenExternalBrowser = onOpenExternalBrowser,
        navigateToTransferReview = { navController.popBackStack() },
        navigateToESimConfirmation = { onPaymentInfoConfirmed(transferESimViewModel, navController, it) }
    )

    // Refresh and retry are passed to the view model rather than handled through the controller
    // here.
    TransferESimConfirmationNavigation.transferESimConfirmationScreen(
        navGraphBuilder = this,
        e2eEncrypt = e2eEncrypt,
        navigateBack = navigateBack,
        onRefreshUiRequested = transferESimViewModel::navigateToDownloadESim,
        onRetryRequested = transferESimViewModel::onDownloadReceiptClick
    )

    // Uses the same retry handler as the confirmation screen.
    DownloadESimNavigation.addDownloadESimRoute(
        navGraphBuilder = this,
        downloadESimViewModel = downloadESimViewModel,
        e2eEncrypt = e2eEncrypt,
        navigateBack = navigateBack,
        onCallAction = onCallAction,
        onRetryRequested = transferESimViewModel::onDownloadReceiptClick
    )

}

/**
 * Stores the eligibility item first, then lets the transfer screen replace eligibility on the back
 * stack.
 */
private fun onEligibilityChecked(
    transferESimViewModel: TransferESimViewModel,
    navController: NavHostController,
    item: ESimTechnicalEligibilityUiItem) {
    transferESimViewModel.setEligibilityItem(item)
    NavigationHelper.navigate(
        navController = navController,
        navigationDestination = TransferESimDestination {
            // Passing this lambda replaces the default single-top-only options of
            // TransferESimDestination.
            launchSingleTop = true
            restoreState = true
            // The inclusive pop removes the eligibility screen itself, and saveState keeps its
            // state for a later restore.
            popUpTo<ESimEligibilityDestination> {
                inclusive = true
                saveState = true
            }
        }
    )

}

private fun onPaymentInfoConfirmed(
    transferESimViewModel: TransferESimViewModel,
    navController: NavHostController,
    item: PaymentInfoUiModel) {
    // Both ids go to the view model, and the invoice id is also passed as the confirmation route
    // argument.
    transferESimViewModel.setPaymentInfo(item.paymentId, item.invoiceId)
    NavigationHelper.navigate(
        navController = navController,
        navigationDestination = TransferESimConfirmationDestination(invoiceId = item.invoiceId) {
            launchSingleTop = true
            restoreState = true
            // Removes payment method selection from the back stack, so going back from
            // confirmation skips it.
            popUpTo<ESimSelectPaymentMethodDestination> {
                inclusive = true
                saveState = true
            }
        }
    )

}

private fun navigateToTransferDetails(
    navController: NavHostController,
    model: DownloadESimUiItem) {
    // The payment type maps ContactState.Error to null, Loaded to true and any other state to
    // false, so a Loading state, for example, is sent as false; the source is always tagged as
    // transfer.
    NavigationHelper.navigate(
        navController = navController,
        navigationDestination =
            DownloadESimDestination(
                validationToken = model.validationToken,
                profileType = model.profileType,
                paymentId = model.paymentId,
                // No payment type is known while the contact state is an error
                paymentType = when (model.paymentType) {
                    is ContactState.Error -> null
                    else -> model.paymentType == ContactState.Loaded
                },
                invoiceId = model.invoiceId,
                iccidInProcess = model.iccidInProcess,
                source = "transfer"
            ) {
                // Single-top stops a second copy of the download screen if the item arrives again
                // while it is already on top.
                launchSingleTop = true
                restoreState = true
                // Removes the screen that is currently shown from the back stack
                val route = navController.currentBackStackEntry?.destination?.route
                // With no current entry, no pop option is set and the download screen is simply
                // pushed.
                if (route != null) {
                    // The route is read when the options lambda runs, and whichever screen is
                    // current is popped inclusively with its state saved.
                    popUpTo(route) {
                        inclusive = true
                        saveState = true
                    }
                }
            }
    )
}

/**
 * Uses the destination's own navigation options unchanged.
 */
private fun navigateTo(
    navController: NavHostController,
    destination: NavigationDestination
) {
    NavigationHelper.navigate(
        navController = navController,
        navigationDestination = destination
    )
}
