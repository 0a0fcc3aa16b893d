/*
 * Registers the eSim eligibility destination in a navigation graph and links the view model's step
 * states to navigation callbacks. On entry, SetupLaunchedEffects starts the eligibility check and
 * watches three nullable step states. When one becomes non-null while the lifecycle is at least
 * started, its callback receives the item and the state is cleared. The screen itself only shows
 * the view model's initial state and forwards close clicks.
 */
package app.esim.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlinx.coroutines.flow.filterNotNull
import eligibility.ESimEligibilityScreen
import net.landevan.meltalix.ui.esim.eligibility.ESimEligibilityViewModel
import Nj.ESimTechnicalEligibilityUiItem
import Nj.ESimUiEvent
import Nj.SimSelectionState

@Composable
fun SetupLaunchedEffects(
    viewModel: ESimEligibilityViewModel,
    iccid: String?,
    eSimUiFlow: ESimUiEvent,
    initialESimEligibilityUiState: SimSelectionState,
    onNavigateToBenefits: (ESimTechnicalEligibilityUiItem) -> Unit,
    onNavigateToTransfer: (ESimTechnicalEligibilityUiItem) -> Unit,
    onNavigateToDownload: (ESimTechnicalEligibilityUiItem) -> Unit
) {
    // The lifecycle is a key of each collector effect, so a new lifecycle owner cancels and
    // restarts them.
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Navigate to benefits once the first step state is set, then clear it
    val benefitsState = rememberUpdatedState(onNavigateToBenefits)
    LaunchedEffect(key1 = viewModel, key2 = lifecycle) {
        // snapshotFlow emits each time the read state changes, and filterNotNull drops the null
        // that follows a clear.
        snapshotFlow { viewModel.firstStepState.value }
            .filterNotNull()
            .flowWithLifecycle(lifecycle)
            .collect {
                benefitsState.value.invoke(it)
                // Clearing matters because flowWithLifecycle recollects when the lifecycle returns
                // to started, and snapshotFlow would re-emit a still-set value and navigate again.
                viewModel.clearFirstStepState()
            }
    }

    // Navigate to transfer once the third step state is set, then clear it
    val transferState = rememberUpdatedState(onNavigateToTransfer)
    // The third step state leads to transfer and the second to download, so the mapping does not
    // follow the step numbering.
    LaunchedEffect(key1 = viewModel, key2 = lifecycle) {
        snapshotFlow { viewModel.thirdStepState.value }
            .filterNotNull()
            .flowWithLifecycle(lifecycle)
            .collect {
                transferState.value.invoke(it)
                viewModel.clearThirdStepState()
            }
    }

    // Navigate to download once the second step state is set, then clear it
    val downloadState = rememberUpdatedState(onNavigateToDownload)
    LaunchedEffect(key1 = viewModel, key2 = lifecycle) {
        snapshotFlow { viewModel.secondStepState.value }
            .filterNotNull()
            .flowWithLifecycle(lifecycle)
            .collect {
                downloadState.value.invoke(it)
                viewModel.clearSecondStepState()
            }
    }

    // Start eligibility check on first composition
    LaunchedEffect(Unit) {
        // Keyed on Unit, the check runs once per entry into composition, and later changes to
        // iccid or the flow arguments do not rerun it.
        viewModel.startEligibilityCheck(initialESimEligibilityUiState, iccid, eSimUiFlow)
    }
}

/**
 * The navigation callbacks default to no-ops, so a step state with no callback is still cleared
 * without navigating.
 */
fun NavGraphBuilder.eSimEligibilityScreen(
    viewModel: ESimEligibilityViewModel,
    iccid: String?,
    eSimUiFlow: ESimUiEvent,
    initialESimEligibilityUiState: SimSelectionState,
    onNavigateToBenefits: (ESimTechnicalEligibilityUiItem) -> Unit = {},
    onNavigateToTransfer: (ESimTechnicalEligibilityUiItem) -> Unit = {},
    onNavigateToDownload: (ESimTechnicalEligibilityUiItem) -> Unit = {},
    onCloseClick: () -> Unit
) {
    composable<ESimEligibilityDestination> {
        SetupLaunchedEffects(
            viewModel,
            iccid,
            eSimUiFlow,
            initialESimEligibilityUiState,
            onNavigateToBenefits,
            onNavigateToTransfer,
            onNavigateToDownload
        )

        ESimEligibilityScreen(
            eSimEligibilityUiState = viewModel.initialState,
            onCloseClick = onCloseClick
        )
    }
}
