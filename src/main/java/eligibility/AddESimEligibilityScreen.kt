package eligibility

import Nj.ESimTechnicalEligibilityUiItem
import Nj.ESimUiEvent
import Nj.SimSelectionState
import androidx.navigation.NavGraphBuilder
import app.esim.navigation.eSimEligibilityScreen
import net.landevan.meltalix.ui.esim.eligibility.ESimEligibilityViewModel

/**
 * The eligibility route ([eSimEligibilityScreen]) in the activation host's call form: an eligible
 * line goes on to the benefits, a download already in process to the download step.
 */
fun NavGraphBuilder.addESimEligibilityScreen(
    eligibilityViewModel: ESimEligibilityViewModel,
    simId: String?,
    sourceFlow: ESimUiEvent,
    initialUiState: SimSelectionState,
    onEligible: (ESimTechnicalEligibilityUiItem) -> Unit,
    navigateToDownloadESim: (ESimTechnicalEligibilityUiItem) -> Unit,
    onBackClick: () -> Unit,
) = eSimEligibilityScreen(
    viewModel = eligibilityViewModel,
    iccid = simId,
    eSimUiFlow = sourceFlow,
    initialESimEligibilityUiState = initialUiState,
    onNavigateToBenefits = onEligible,
    onNavigateToDownload = navigateToDownloadESim,
    onCloseClick = onBackClick,
)
