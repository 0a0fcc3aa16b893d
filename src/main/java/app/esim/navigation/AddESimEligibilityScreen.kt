package app.esim.navigation

import Nj.ESimTechnicalEligibilityUiItem
import Nj.SimSelectionState
import androidx.navigation.NavGraphBuilder
import net.landevan.meltalix.ui.esim.eligibility.ESimEligibilityViewModel
import net.landevan.meltalix.ui.esim.eligibility.model.ESimEligibilityEntry

/**
 * The eligibility route ([eSimEligibilityScreen]) in the transfer host's call form: the line's
 * service id, the entry's flow, the eligible result on to the transfer and a download already in
 * process on to the download step.
 */
fun addESimEligibilityScreen(
    navGraphBuilder: NavGraphBuilder,
    eSimEligibilityViewModel: ESimEligibilityViewModel,
    e2eEncrypt: String?,
    eSimActionType: ESimEligibilityEntry,
    initialEligibilityState: SimSelectionState,
    onEligibilityChecked: (ESimTechnicalEligibilityUiItem) -> Unit,
    onSimSelected: (ESimTechnicalEligibilityUiItem) -> Unit,
    navigateBack: () -> Unit,
) = navGraphBuilder.eSimEligibilityScreen(
    viewModel = eSimEligibilityViewModel,
    iccid = e2eEncrypt,
    eSimUiFlow = eSimActionType.eSimUiFlow,
    initialESimEligibilityUiState = initialEligibilityState,
    onNavigateToTransfer = onEligibilityChecked,
    onNavigateToDownload = onSimSelected,
    onCloseClick = navigateBack,
)
