/*
 * Registers the download destination with horizontal slide animations and builds its screen from a
 * Hilt-provided download view model. When the route is built, it first sets up side effects and
 * then renders the screen with lifecycle-aware UI state. One effect passes the shared purchase
 * info into the download view model. Two others watch for pending dialog and navigation events,
 * run the matching callback, and then clear the event.
 */
package mi

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import prepaid.esim.download.syroTroDownloadScreen
import kotlinx.coroutines.flow.filterNotNull
import net.landevan.meltalix.ui.buyplan.prepaid.SyroTroViewModel
import net.landevan.meltalix.ui.buyplan.prepaid.download.SyroTroDownloadViewModel

fun NavGraphBuilder.syroTroDownload(
    syroTroViewModel: SyroTroViewModel,
    onCloseClick: () -> Unit,
    onCallCenterClick: () -> Unit,
    onDownloadInvoiceId: () -> Unit,
    onNavigate: (Any) -> Unit
) {
    // The destination is a typed route, and its four transition lambdas pair the forward
    // animations with mirrored back-navigation animations.
    composable<SyroTroDownloadDestination>(
        enterTransition = { slideInTransition() },
        exitTransition = { slideOutTransition() },
        popEnterTransition = { slideInReverseTransition() },
        popExitTransition = { slideOutReverseTransition() }
    ) {
        buildDownloadRoute(
            syroTroViewModel = syroTroViewModel,
            onCloseClick = onCloseClick,
            onCallCenterClick = onCallCenterClick,
            onDownloadInvoiceId = onDownloadInvoiceId,
            onNavigate = onNavigate
        )
    }
}

/**
 * A positive offset starts the screen one full width to the right, so with width 1080 it slides
 * from x=1080 to 0.
 */
private fun slideInTransition() =
    slideInHorizontally(initialOffsetX = { width -> width })

/**
 * The negative offset moves the outgoing screen off to the left while the new one enters from the
 * right.
 */
private fun slideOutTransition() =
    slideOutHorizontally(targetOffsetX = { width -> -width })

/**
 * On back navigation the returning screen comes in from the left, mirroring slideOutTransition.
 */
private fun slideInReverseTransition() =
    slideInHorizontally(initialOffsetX = { width -> -width })

private fun slideOutReverseTransition() =
    slideOutHorizontally(targetOffsetX = { width -> width })

@Composable
private fun buildDownloadRoute(
    syroTroViewModel: SyroTroViewModel,
    onCloseClick: () -> Unit,
    onCallCenterClick: () -> Unit,
    onDownloadInvoiceId: () -> Unit,
    onNavigate: (Any) -> Unit,
) {
    // With no owner given, hiltViewModel scopes this view model to the current back stack entry.
    val downloadViewModel = hiltViewModel<SyroTroDownloadViewModel>()

    SetupLaunchedEffects(
        viewModel = downloadViewModel,
        syroTroViewModel = syroTroViewModel,
        onNavigateToCallCenter = onCallCenterClick,
        onDismissDialog = onCloseClick
    )

    // The State object itself is passed down rather than its value, and collection pauses while
    // the lifecycle is below STARTED.
    val uiState = downloadViewModel.uiStateFlow.collectAsStateWithLifecycle()

    syroTroDownloadScreen(
        uiState = uiState,
        onDownloadInvoiceId = onDownloadInvoiceId,
        onCloseClick = onCloseClick,
        onNavigate = onNavigate
    )
}

@Composable
fun SetupLaunchedEffects(
    viewModel: SyroTroDownloadViewModel,
    syroTroViewModel: SyroTroViewModel,
    onNavigateToCallCenter: () -> Unit,
    onDismissDialog: () -> Unit,
) {
    // Hands the purchase selection over once per composition.
    val isDone = remember { mutableStateOf(false) }
    // The flag lives in remember, so it resets whenever this composable leaves and re-enters
    // composition.
    if (!isDone.value) {
        // Keyed on Unit, so it runs once per entry into composition; the view model stops a rerun
        // after process or configuration recreation.
        LaunchedEffect(Unit) {
            // Only the value present at this moment is handed over; later changes to
            // purchaseInfoFlow are not forwarded by this effect.
            viewModel.onBuyPlanItem(syroTroViewModel.purchaseInfoFlow.value)
            isDone.value = true
        }
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // The effect keeps running across recompositions yet always calls the newest callback.
    val onCallEvent by rememberUpdatedState(onNavigateToCallCenter)

    // One-shot events are handled only while the lifecycle is active, then cleared.
    LaunchedEffect(viewModel, lifecycle) {
        // A null value means no pending event, and filterNotNull drops it.
        snapshotFlow { viewModel.dialogEventFlow.value }
            .filterNotNull()
            .flowWithLifecycle(lifecycle)
            .collect {
                onCallEvent()
                // The event is cleared after the callback so the same value is not handled a
                // second time.
                viewModel.clearDialogEvent()
            }
    }

    // Navigation events call onDismissDialog, which buildDownloadRoute supplies as onCloseClick.
    val onDownloadClick by rememberUpdatedState(onDismissDialog)
    LaunchedEffect(viewModel, lifecycle) {
        snapshotFlow { viewModel.navigationEventFlow.value }
            .filterNotNull()
            .flowWithLifecycle(lifecycle)
            .collect {
                onDownloadClick()
                viewModel.clearNavigationEvent()
            }
    }
}
