/*
 * Registers the eSim download destination in a navigation graph and ties it to a shared view
 * model. When the destination is shown, its typed route arguments plus a caller-supplied msisdn
 * start one download request. Two lifecycle-aware collectors turn non-null dialog and alert state
 * into navigation callbacks and clear that state after handling it. The screen only renders view
 * model state and forwards close and invoice clicks.
 */
package esim.download

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.animation.slideInSpec
import app.animation.slideInTransition
import app.animation.slideOutSpec
import app.animation.slideOutTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.toRoute
import esim.download.ui.screen
import kotlinx.coroutines.flow.filter
import net.landevan.meltalix.ui.esim.download.DownloadESimViewModel

@Composable
fun SetupLaunchedEffects(
    viewModel: DownloadESimViewModel,
    msisdn: String?,
    profileType: String?,
    iccidInProcess: String?,
    validationToken: String?,
    eSimAction: String?,
    isPrepaid: Boolean?,
    paymentId: String?,
    invoiceId: String?,
    onNavigateToCallCenter: (String) -> Unit,
    onDismissDialog: () -> Unit,
) {
    // The download is requested once per composition; the view model skips a repeated request.
    val launched = remember { mutableStateOf(false) }
    // The remembered flag survives recomposition, so once it becomes true the effect leaves the
    // composition and is not started again while this entry stays composed.
    if (!launched.value) {
        LaunchedEffect(Unit) {
            viewModel.onDownloadRequested(
                msisdn = msisdn,
                paymentId = paymentId,
                eSimAction = eSimAction,
                profileType = profileType,
                iccidInProcess = iccidInProcess,
                validationToken = validationToken,
                invoiceId = invoiceId,
                isPrepaid = isPrepaid,
            )
            launched.value = true
        }
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Holding the callback in updated state lets the effect below, keyed only on view model and
    // lifecycle, call the latest lambda without restarting its collection.
    val currentOnNavigateToCallCenter = rememberUpdatedState(onNavigateToCallCenter)
    LaunchedEffect(viewModel, lifecycle) {
        // snapshotFlow skips values equal to the previous one, so the same URL twice in a row
        // would emit only once unless the state returns to null in between.
        snapshotFlow { viewModel.dialogState.value }
            .filter { it != null }
            .flowWithLifecycle(lifecycle)
            .collect { url ->
                if (url != null) {
                    currentOnNavigateToCallCenter.value(url)
                    // Resetting to null is what lets a later identical URL, for example the same
                    // call-center link, emit and navigate again.
                    viewModel.clearDialogState()
                }
            }
    }

    val currentOnDismiss = rememberUpdatedState(onDismissDialog)
    LaunchedEffect(viewModel, lifecycle) {
        snapshotFlow { viewModel.alertState.value }
            .filter { it != null }
            .flowWithLifecycle(lifecycle)
            .collect {
                // Any non-null alert, whatever its content, ends in the dismiss callback, which
                // the graph builder below passes as onCloseClick.
                currentOnDismiss.value()
                viewModel.clearAlertState()
            }
    }
}

fun NavGraphBuilder.downloadESimScreen(
    viewModel: DownloadESimViewModel,
    msisdn: String?,
    onCloseClick: () -> Unit,
    onCallCenterClick: (String) -> Unit,
    onDownloadInvoiceClick: () -> Unit,
) {
    composable<DownloadESimDestination>(
        enterTransition = {
            slideInSpec
        },
        exitTransition = {
            slideInTransition
        },
        popEnterTransition = {
            slideOutSpec
        },
        popExitTransition = { slideOutTransition }
    ) { backstackEntry ->
        val destination = backstackEntry.toRoute<DownloadESimDestination>()
        // Route arguments are decoded from the back stack entry, while msisdn comes from the
        // caller rather than from the route.
        SetupLaunchedEffects(
            viewModel = viewModel,
            msisdn = msisdn,
            profileType = destination.profileType,
            iccidInProcess = destination.iccidInProcess,
            validationToken = destination.validationToken,
            eSimAction = destination.eSimAction,
            isPrepaid = destination.isPrepaid,
            paymentId = destination.paymentId,
            invoiceId = destination.invoiceId,
            onNavigateToCallCenter = onCallCenterClick,
            onDismissDialog = onCloseClick,
        )

        // Close clicks here and alert dismissals in the effects both lead to the same
        // onCloseClick.
        screen(
            uiState = viewModel.uiState,
            buttonLabels = viewModel.buttonLabelsState,
            onCloseClick = onCloseClick,
            onDownloadInvoiceClick = onDownloadInvoiceClick
        )
    }
}
