package Bj

import Nj.SimSelectionState
import androidx.compose.runtime.Composable
import net.landevan.meltalix.ui.esim.activate.SoltaRoViewModel
import net.landevan.meltalix.ui.esim.download.DownloadESimViewModel
import net.landevan.meltalix.ui.esim.eligibility.ESimEligibilityViewModel
import ui.composable.model.NavigationRequest

/**
 * The activation's nav host ([activation2.SoltaRoNavHost]) as its fragment calls it: the line's
 * service id, the eligibility's first state, and the fragment's back and call exits. The host's
 * parent moves and browser pages come only from the fee's payment step, as a destination and as the
 * page's resolved text, where the fragment's exits take a request and a string resource; so
 * [onNavigateDestination] and [onOpenExternalBrowser] are not called.
 */
@Composable
@Suppress("LongParameterList", "UNUSED_PARAMETER")
fun SoltaRoNavHost(
    viewModel: SoltaRoViewModel,
    downloadViewModel: DownloadESimViewModel,
    eligibilityViewModel: ESimEligibilityViewModel,
    serviceId: String?,
    initialState: SimSelectionState,
    onNavigateUp: () -> Unit,
    onNavigateDestination: (NavigationRequest) -> Unit,
    onOpenExternalBrowser: (Int) -> Unit,
    onCallForSupport: (String) -> Unit,
) = activation2.SoltaRoNavHost(
    viewModel = viewModel,
    downloadESimViewModel = downloadViewModel,
    eSimEligibilityViewModel = eligibilityViewModel,
    simId = serviceId,
    initialESimEligibilityUiState = initialState,
    navigateBack = onNavigateUp,
    onParentNavigate = {},
    onOpenExternalBrowser = {},
    onCallAction = onCallForSupport,
)
