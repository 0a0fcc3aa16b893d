/*
 * Adapts the transfer route and TransferESimViewModel to the names the transfer host calls. The
 * route passes e2eEncrypt as the screen's id and navigateBack as its close. Each internal
 * extension is a single forwarding call with no state of its own, so the view model remains the
 * only owner of the eligibility and payment selection state.
 */
package esim.transfer.navigation

import androidx.navigation.NavGraphBuilder
import Nj.ESimTechnicalEligibilityUiItem
import net.landevan.meltalix.ui.esim.transfer.TransferESimViewModel

/** The transfer screen's route in the host's call form. */
fun addTransferESimScreen(
    navGraphBuilder: NavGraphBuilder,
    eSimViewModel: TransferESimViewModel,
    e2eEncrypt: String?,
    navigateBack: () -> Unit,
) = navGraphBuilder.transferESimScreen(viewModel = eSimViewModel, id = e2eEncrypt, onCloseClick = navigateBack)

/*
 * The view model's members under the names the host and the route call them: the download state
 * and the pending payment step read, a download in process or a paid transfer sent on to the
 * download step, the receipt's download and the compatible devices' page.
 */
internal fun TransferESimViewModel.getEligibilityStateLive() = eligibilityStateLive

/**
 * This returns the view model's property itself, the same object every time, not a copy.
 */
internal fun TransferESimViewModel.getPaymentSelectionStateLive() = paymentSelectionStateLive

/**
 * The eligibility item is passed on unchanged to updateEligibility.
 */
internal fun TransferESimViewModel.navigateToDownloadESimFromEligibility(item: ESimTechnicalEligibilityUiItem) =
    updateEligibility(item)

internal fun TransferESimViewModel.navigateToDownloadESim() = refreshEligibilityUi()

internal fun TransferESimViewModel.onDownloadReceiptClick() = retry()

internal fun TransferESimViewModel.onESimCompatibleDevicesClick() = openCompatibleDevices()
