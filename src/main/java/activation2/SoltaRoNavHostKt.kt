/*
 * Builds the navigation host for the eSim activation flow, which starts at the eligibility check
 * and moves through benefits, the activation screen, payment method selection, confirmation and
 * eSim download. SoltaRoNavHost creates one NavHostController and registers every screen through
 * createESimActivationNavGraph, handing each route the shared SoltaRoViewModel and the parent
 * callbacks. Forward moves go through small helpers that pop the step being left, inclusively and
 * with its state saved, so Back does not land on a finished step. SetupSideEffects reads two view
 * model state values and turns each non-null value into a navigation, then calls the matching
 * refresh or reset method on the view model.
 */
package activation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import esim.benefits.navigation.ESimBenefitsDestination
import benefits.addNavigation
import app.esim.activate2.SoltaRoConfirmationDestination
import confirmation.registerActivateESimConfirmationRoute
import app.model.ContactState
import app.animation.NavigationDestination
import esim.download.DownloadESimDestination
import download.addDownloadESimRoute
import esim.ui.DownloadESimUiItem
import app.esim.navigation.ESimEligibilityDestination
import eligibility.addESimEligibilityScreen
import Nj.ESimTechnicalEligibilityUiItem
import Nj.ESimUiEvent
import Nj.SimSelectionState
import net.landevan.meltalix.ui.esim.activate.SoltaRoViewModel
import net.landevan.meltalix.ui.esim.download.DownloadESimViewModel
import net.landevan.meltalix.ui.esim.eligibility.ESimEligibilityViewModel
import esimselectpayment.ESimSelectPaymentMethodDestination
import paymentmethod.addESimSelectPaymentMethodGraph
import app.payment.ui.PaymentInfoUiModel
import resources.Strings
import routing.navigate
import sideeffect.launchedNonNullWithLifecycle
import util.model.TextBuilder as UiText

/**
 * Moves from benefits to the activation screen, removing the benefits entry from the back stack
 * while saving its state so restoreState can bring it back if it is revisited.
 */
private fun addActivateRoute(navController: NavHostController) {
    navigate(
        navController,
        SoltaRoDestination {
            launchSingleTop = true
            restoreState = true
            popUpTo<ESimBenefitsDestination> {
                inclusive = true
                saveState = true
            }
        },
    )
}

@Composable
@Suppress("LongParameterList")
fun SoltaRoNavHost(
    viewModel: SoltaRoViewModel,
    downloadESimViewModel: DownloadESimViewModel,
    eSimEligibilityViewModel: ESimEligibilityViewModel,
    simId: String?,
    initialESimEligibilityUiState: SimSelectionState,
    navigateBack: () -> Unit,
    onParentNavigate: (NavigationDestination) -> Unit,
    onOpenExternalBrowser: (String) -> Unit,
    onCallAction: (String) -> Unit,
) {
    // The controller survives recomposition, so the graph callbacks and the side effects below all
    // act on the same back stack.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = ESimEligibilityDestination,
    ) {
        createESimActivationNavGraph(
            eSimEligibilityViewModel = eSimEligibilityViewModel,
            simId = simId,
            initialESimEligibilityUiState = initialESimEligibilityUiState,
            viewModel = viewModel,
            navigateBack = navigateBack,
            onParentNavigate = onParentNavigate,
            onOpenExternalBrowser = onOpenExternalBrowser,
            downloadESimViewModel = downloadESimViewModel,
            onCallAction = onCallAction,
            navController = navController,
        )
    }
    // Runs beside the NavHost and drives the navigations that start from view model state rather
    // than from a screen callback.
    SetupSideEffects(
        viewModel,
        { downloadESimUiItem -> navigateToDownloadESim(navController, downloadESimUiItem) },
        { destination -> navigate(navController, destination) },
    )
}

/**
 * Registration order does not decide the flow, because each step's callback names the next
 * destination. simId is handed to every route except the benefits one.
 */
private fun NavGraphBuilder.createESimActivationNavGraph(
    eSimEligibilityViewModel: ESimEligibilityViewModel,
    simId: String?,
    initialESimEligibilityUiState: SimSelectionState,
    viewModel: SoltaRoViewModel,
    navigateBack: () -> Unit,
    onParentNavigate: (NavigationDestination) -> Unit,
    onOpenExternalBrowser: (String) -> Unit,
    downloadESimViewModel: DownloadESimViewModel,
    onCallAction: (String) -> Unit,
    navController: NavHostController,
) {
    // An eligible result is stored in the view model before moving on to benefits.
    addESimEligibilityScreen(
        eligibilityViewModel = eSimEligibilityViewModel,
        simId = simId,
        sourceFlow = ESimUiEvent.SoltaRoUi,
        initialUiState = initialESimEligibilityUiState,
        onEligible = { esimTechnicalEligibilityUiItem ->
            navigateToBenefitsFromEligibility(
                viewModel,
                navController,
                esimTechnicalEligibilityUiItem,
            )
        },
        navigateToDownloadESim = viewModel::navigateToDownloadESimFromEligibility,
        onBackClick = navigateBack,
    )
    addNavigation(
        onContinue = {
            addActivateRoute(navController)
        },
        onBackClick = navigateBack,
    )
    soltaRoScreen(
        viewModel = viewModel,
        serviceNumber = simId,
        onCloseClick = navigateBack,
    )
    // completePurchase pops one entry. A confirmation request first records the payment ids and
    // then opens the confirmation route.
    addESimSelectPaymentMethodGraph(
        simId = simId,
        title = UiText.ResourceText(Strings.soltaRoTitle, formatArg = Strings.soltaRoSubtitle),
        onBackClick = navigateBack,
        navigateSlug = onParentNavigate,
        navigateRoute = onOpenExternalBrowser,
        completePurchase = {
            popBackStackFromActivate(navController)
        },
        navigateToConfirmationScreen = { paymentInfoUiItem ->
            navigateToConfirmation(
                viewModel,
                navController,
                paymentInfoUiItem,
            )
        },
    )
    // Receipt downloads from both confirmation and download go to the same view model method.
    registerActivateESimConfirmationRoute(
        simId = simId,
        onBackClick = navigateBack,
        navigateToDownloadESim = viewModel::navigateToDownloadESim,
        onDownloadReceiptClick = viewModel::onDownloadReceiptClick,
    )
    addDownloadESimRoute(
        downloadESimViewModel = downloadESimViewModel,
        simId = simId,
        onBackClick = navigateBack,
        onCallAction = onCallAction,
        onDownloadReceiptClick = viewModel::onDownloadReceiptClick,
    )
}

/**
 * The eligibility result is written before navigating, so the shared view model already holds it
 * when the benefits and activation screens read it. Popping eligibility inclusively means Back
 * from benefits skips the check.
 */
private fun navigateToBenefitsFromEligibility(
    activateViewModel: SoltaRoViewModel,
    navController: NavHostController,
    esimTechnicalEligibilityUiItem: ESimTechnicalEligibilityUiItem,
) {
    activateViewModel.updateEsimTechnicalEligibility(esimTechnicalEligibilityUiItem)
    navigate(
        navController,
        ESimBenefitsDestination {
            launchSingleTop = true
            restoreState = true
            popUpTo<ESimEligibilityDestination> {
                inclusive = true
                saveState = true
            }
        },
    )
}

private fun navigateToDownloadESim(
    navController: NavHostController,
    downloadESimUiItem: DownloadESimUiItem,
) {
    // No value while the contact state is still pending
    val contactEnabled = if (downloadESimUiItem.state !is ContactState.Error) {
        // Maps the contact state to three values: Loaded gives true, any other non-error state
        // gives false, and Error gives null.
        downloadESimUiItem.state == ContactState.Loaded
    } else {
        null
    }
    navigate(
        navController,
        DownloadESimDestination(
            downloadESimUiItem.phoneNumber,
            downloadESimUiItem.iccid,
            downloadESimUiItem.activationCode,
            contactEnabled,
            downloadESimUiItem.matchingId,
            downloadESimUiItem.smdpAddress,
            "activate",
        ) {
            launchSingleTop = true
            restoreState = true
            // Pops whatever route is on top at call time. If there is no current entry or it has
            // no route, no popUpTo is set and the current screen stays under the download screen.
            navController.currentBackStackEntry?.destination?.route?.let { route ->
                popUpTo(route) {
                    inclusive = true
                    saveState = true
                }
            }
        },
    )
}

/**
 * Each state read is wrapped in a lambda remembered per view model instance, so the same lambda is
 * passed on every recomposition until the view model changes.
 */
@Composable
private fun SetupSideEffects(
    activateViewModel: SoltaRoViewModel,
    onNavigateToDownloadESim: (DownloadESimUiItem) -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
) {
    val eligibilityFlow = remember(activateViewModel) {
        {
            activateViewModel.eligibilityUiStateFlow.value
        }
    }

    // Navigation happens first and the eligibility state is refreshed afterwards, so the value
    // that triggered the move is the one used.
    launchedNonNullWithLifecycle(eligibilityFlow) {
        onNavigateToDownloadESim(it)
        activateViewModel.refreshEligibilityUiState()
    }

    val paymentMethodFlow = remember(activateViewModel) {
        {
            activateViewModel.paymentMethodStateFlow.value
        }
    }

    // The destination is forwarded to navigate, and the payment method state is then reset.
    launchedNonNullWithLifecycle(paymentMethodFlow) {
        onNavigate(it)
        activateViewModel.resetPaymentMethodState()
    }
}

/**
 * Removes only the top entry. The Boolean result, which is false when nothing was popped, is
 * ignored.
 */
private fun popBackStackFromActivate(navController: NavHostController) {
    navController.popBackStack()
}

private fun navigateToConfirmation(
    activateViewModel: SoltaRoViewModel,
    navController: NavHostController,
    paymentInfoUiItem: PaymentInfoUiModel,
) {
    // Both ids are kept in the view model because the confirmation destination receives only
    // paymentId.
    activateViewModel.setPaymentInfo(
        paymentId = paymentInfoUiItem.paymentId,
        invoiceId = paymentInfoUiItem.invoiceId,
    )
    addActivateConfirmationRoute(navController, paymentInfoUiItem.paymentId)
}

/**
 * paymentId may be null and is passed as is. Popping the payment method destination inclusively
 * keeps Back on confirmation from reopening payment selection.
 */
private fun addActivateConfirmationRoute(navController: NavHostController, paymentId: String?) {
    navigate(
        navController,
        SoltaRoConfirmationDestination(paymentId) {
            launchSingleTop = true
            restoreState = true
            popUpTo<ESimSelectPaymentMethodDestination> {
                inclusive = true
                saveState = true
            }
        },
    )
}
