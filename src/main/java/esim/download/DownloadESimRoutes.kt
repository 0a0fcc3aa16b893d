/*
 * Adapts the download step to the names the hosts use. The object's route binds each host callback
 * to one parameter of downloadESimScreen by name. The top-level DownloadESimDestination forwards
 * by position instead: it takes paymentType first but passes it fourth, after validationToken,
 * profileType and paymentId. Because the target's arguments are positional and several are
 * String?, swapping two of them would still compile, so the order must be kept by hand.
 */
package esim.download

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import net.landevan.meltalix.ui.esim.download.DownloadESimViewModel

/** The download step's route ([downloadESimScreen]) in the hosts' call form. */
object DownloadESimNavigation {
    /**
     * e2eEncrypt becomes the screen's msisdn, and onRetryRequested runs when the screen's invoice
     * download is clicked.
     */
    fun addDownloadESimRoute(
        navGraphBuilder: NavGraphBuilder,
        downloadESimViewModel: DownloadESimViewModel,
        e2eEncrypt: String?,
        navigateBack: () -> Unit,
        onCallAction: (String) -> Unit,
        onRetryRequested: () -> Unit,
    ) = navGraphBuilder.downloadESimScreen(
        viewModel = downloadESimViewModel,
        msisdn = e2eEncrypt,
        onCloseClick = navigateBack,
        onCallCenterClick = onCallAction,
        onDownloadInvoiceClick = onRetryRequested,
    )
}

/**
 * The download step's destination as the transfer host names its fields: whether the line is
 * prepaid, and the flow it comes from (the eSIM action).
 */
fun DownloadESimDestination(
    paymentType: Boolean?,
    validationToken: String?,
    profileType: String?,
    paymentId: String?,
    invoiceId: String?,
    iccidInProcess: String?,
    source: String,
    navOptionsBuilder: NavOptionsBuilder.() -> Unit,
) = DownloadESimDestination(validationToken, profileType, paymentId, paymentType, invoiceId, iccidInProcess, source, navOptionsBuilder)
