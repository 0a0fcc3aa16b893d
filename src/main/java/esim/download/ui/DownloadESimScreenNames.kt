/*
 * Renames state members for the download screen. screen forwards its four arguments by position to
 * DownloadESimScreen. The extension properties are getters with no backing field, so every read
 * returns the state's current member and nothing is copied or cached. They are internal, so these
 * aliases stay inside this module.
 */
package esim.download.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import esim.ui.DownloadESimTitleUiItem
import esim.ui.ErrorUiState
import esim.ui.EsimUiState
import util.model.TextBuilder

/**
 * The download screen reads the states under other names than esim.ui writes them: the header's
 * title and subtitle, the dismiss flag, the PIN and e-mail shown once the profile is installed,
 * and the error's text, buttons and invoice.
 */
@Composable
fun screen(
    uiState: State<EsimUiState>,
    buttonLabels: State<DownloadESimTitleUiItem>,
    onCloseClick: () -> Unit,
    onDownloadInvoiceClick: () -> Unit,
) = DownloadESimScreen(uiState, buttonLabels, onCloseClick, onDownloadInvoiceClick)

/**
 * title and subtitle read downloadESimTitle and its content description, straight from the title
 * item.
 */
internal val DownloadESimTitleUiItem.title: TextBuilder get() = downloadESimTitle
internal val DownloadESimTitleUiItem.subtitle: TextBuilder get() = downloadESimTitleContentDescription

internal val EsimUiState.isDismissable: Boolean get() = isDismissible
/**
 * This returns the State object itself, not its value, so the screen reads the value where it
 * renders it.
 */
internal val EsimUiState.iccid: State<String> get() = pin
internal val EsimUiState.extraInfo: State<String> get() = email

internal val ErrorUiState.description: TextBuilder get() = text
/**
 * Error and ActivateBusinessError both expose errorButtonsUiItems as mediaElement, so the screen
 * can read either kind of error the same way.
 */
internal val ErrorUiState.mediaElement get() = errorButtonsUiItems
/**
 * The invoice id is nullable; null means the error state carries no invoice.
 */
internal val EsimUiState.Error.invoicePrompt: String? get() = invoiceId

/**
 * The business error text is nullable too, so the screen must allow a missing message.
 */
internal val EsimUiState.ActivateBusinessError.errorMessage: String? get() = businessError
internal val EsimUiState.ActivateBusinessError.mediaElement get() = errorButtonsUiItems
internal val EsimUiState.ActivateBusinessError.invoicePrompt: String? get() = invoiceId

/** The invoice prompt as the download screen calls it: its text is the invoice id. */
@Composable
internal fun DownloadInvoicePrompt(text: String?, onClick: () -> Unit) =
    ui.esim.composable.DownloadInvoicePrompt(invoiceId = text, onDownloadInvoiceIdClick = onClick)
