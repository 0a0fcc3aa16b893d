/*
 * Exposes the activation screen, SoltaRoViewModel and DownloadESimUiItem under the names the host
 * code calls. Each function or property only forwards to a member with a different name, so what
 * runs is that member's behaviour, whatever the alias suggests. The screen wrapper passes
 * serviceNumber through as the title.
 */
package activation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.esim.ui.DeviceUiState
import Nj.ESimTechnicalEligibilityUiItem
import esim.ui.DownloadESimUiItem
import net.landevan.meltalix.ui.esim.activate.SoltaRoViewModel

/** The activation screen ([app.esim.activate.SoltaRoScreen]) as its route calls it; its title is the line. */
@Composable
fun SoltaRoScreen(
    activicationState: State<DeviceUiState>,
    serviceNumber: String?,
    onCloseClick: () -> Unit,
    onCompatibleDevicesClick: () -> Unit,
) = app.esim.activate.SoltaRoScreen(
    uiState = activicationState,
    title = serviceNumber,
    onCloseClick = onCloseClick,
    onESimCompatibleDevicesClick = onCompatibleDevicesClick,
)

/*
 * The view model's members under the names the host and the route call them: a download in
 * process or a paid activation sent on to the download step, the receipt's download (through the
 * fragment's storage permission) and the compatible devices' page.
 */
internal fun SoltaRoViewModel.navigateToDownloadESimFromEligibility(item: ESimTechnicalEligibilityUiItem) =
    setEsimTechnicalEligibility(item)

/**
 * Neither this nor onDownloadReceiptClick navigates or downloads itself. They call
 * refreshEligibilityUiState and triggerRefresh, and what happens next depends on those members.
 */
internal fun SoltaRoViewModel.navigateToDownloadESim() = refreshEligibilityUiState()

internal fun SoltaRoViewModel.onDownloadReceiptClick() = triggerRefresh()

internal fun SoltaRoViewModel.onESimCompatibleDevicesClick() = openCompatibleDevices()

/*
 * The download item's fields in the order the host hands them to DownloadESimDestination: the
 * OTP's validation token, the profile type, the fee's payment, the invoice and the ICCID in
 * process; its payment type is the line's contact state.
 */
internal val DownloadESimUiItem.state get() = paymentType
/**
 * These getters are renames only. phoneNumber returns validationToken, iccid returns profileType,
 * activationCode returns paymentId, matchingId returns invoiceId and smdpAddress returns
 * iccidInProcess. Changing a DownloadESimUiItem field therefore changes what the host receives
 * under the other name.
 */
internal val DownloadESimUiItem.phoneNumber get() = validationToken
internal val DownloadESimUiItem.iccid get() = profileType
internal val DownloadESimUiItem.activationCode get() = paymentId
internal val DownloadESimUiItem.matchingId get() = invoiceId
internal val DownloadESimUiItem.smdpAddress get() = iccidInProcess
