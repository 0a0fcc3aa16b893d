package screens

import Nj.SimSelectionState
import androidx.compose.runtime.Composable
import esim.transfer.navigation.TransferESimNavHost
import net.landevan.meltalix.ui.esim.download.DownloadESimViewModel
import net.landevan.meltalix.ui.esim.eligibility.ESimEligibilityViewModel
import net.landevan.meltalix.ui.esim.transfer.TransferESimViewModel
import ui.composable.model.NavigationRequest

/**
 * The transfer's nav host ([TransferESimNavHost]) as its fragment calls it: the line's service id,
 * the eligibility's first state, and the fragment's back, navigation and call exits. The host's
 * parent moves reach the fragment when they are navigation requests; its browser exit comes only
 * from the fee's payment step, which is not in the build (README), and takes the fragment's page
 * once that step hands one.
 */
@Composable
@Suppress("LongParameterList", "UNUSED_PARAMETER")
fun transferESimNavHost(
    viewModel: TransferESimViewModel,
    downloadViewModel: DownloadESimViewModel,
    eligibilityViewModel: ESimEligibilityViewModel,
    serviceIdFromNav: String?,
    eSimState: SimSelectionState,
    onNavigateBack: () -> Unit,
    onNavigate: (NavigationRequest) -> Unit,
    onOpenBrowser: (Int) -> Unit,
    onCallAction: (String) -> Unit,
) = TransferESimNavHost(
    viewModel = viewModel,
    downloadESimViewModel = downloadViewModel,
    eSimEligibilityViewModel = eligibilityViewModel,
    e2eEncrypt = serviceIdFromNav,
    initialESimEligibilityUiState = eSimState,
    navigateBack = onNavigateBack,
    onParentNavigate = { destination -> (destination as? NavigationRequest)?.let(onNavigate) },
    onOpenExternalBrowser = {},
    onCallAction = onCallAction,
)
