/*
 * Draws the eSIM activation confirmation screen: a header with a close action, an invoice download
 * prompt, a body showing the product and eSIM PIN, and a proceed footer. The public screen
 * forwards its arguments unchanged to a private content composable. That composable reads the
 * state's value during composition, so it recomposes whenever the state changes. It also starts an
 * effect that hands the scanned IMEI to the callback the state provides.
 */
package soltaro

import esim.activation2.SoltaRoConfirmationUiItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import util.model.TextBuilder as ButtonLabel
import ui.esim.composable.DownloadInvoicePrompt
import ui.esim.composable.ESimConfirmationBody
import ui.esim.composable.ESimConfirmationFooter
import app.ui.buttons.screenHeader
import resources.R
import app.ui.theme.ColorPalette

@Composable
fun SoltaRoConfirmationScreen(
    uiState: State<SoltaRoConfirmationUiItem>,
    imeiFromScan: String?,
    onCloseClick: () -> Unit,
    onProceedButtonClick: () -> Unit,
    onDownloadInvoiceClick: () -> Unit,
) {
    SoltaRoConfirmationContent(
        uiState,
        imeiFromScan,
        onCloseClick,
        onProceedButtonClick,
        onDownloadInvoiceClick,
    )
}

@Composable
private fun SoltaRoConfirmationContent(
    uiStateComposable: State<SoltaRoConfirmationUiItem>,
    imeiFromScan: String?,
    onCloseClick: () -> Unit,
    onProceedButtonClick: () -> Unit,
    onDownloadInvoiceClick: () -> Unit,
) {
    // The effect is keyed only on the IMEI, so a new callback from a later state does not restart
    // it; the callback captured at launch is the one used.
    SetupSideEffects(imeiFromScan, uiStateComposable.value.onEvent.peek())

    // System bar padding is applied before the background, so the colour fills only the area
    // inside the insets.
    Column(
        modifier =
            Modifier
                .systemBarsPadding()
                .background(ColorPalette.colorSlot6),
        ) {
            screenHeader(
                title = stringResource(R.string.activate_esim_confirmation_title),
                subtitle = stringResource(R.string.activate_esim_confirmation_subtitle),
                onCloseClick = onCloseClick,
            )
            Column(
                Modifier
                    .fillMaxWidth(),
            ) {

                DownloadInvoicePrompt(
                    uiStateComposable.value.invoiceId,
                    onDownloadInvoiceClick,
                )
                // Weight gives the body the height left after the prompt and footer, and the
                // traversal group keeps accessibility focus moving through its content together;
                // both texts take the product id as a format argument.
                ESimConfirmationBody(
                    Modifier
                        .weight(1f)
                        .semantics { isTraversalGroup = true },
                    stringResource(R.string.activate_esim_confirmation_heading, uiStateComposable.value.productId),
                    stringResource(R.string.activate_esim_confirmation_description, uiStateComposable.value.productId),
                    uiStateComposable.value.eSimPin,
                    true,
                )
                ESimConfirmationFooter(
                    onProceedButtonClick,
                    ButtonLabel.ResourceText(
                        R.string.activate_esim_confirmation_proceed,
                        fallbackResId = R.string.activate_esim_confirmation_proceed_description,
                    ),
                )
            }
        }
}

// Passes the scanned IMEI on whenever it changes.
@Composable
private fun SetupSideEffects(
    imeiFromScan: String?,
    useIMEI: (String?) -> Unit,
) {
    // Also runs on the first composition, and a null IMEI is passed on as null.
    LaunchedEffect(imeiFromScan) { useIMEI(imeiFromScan) }
}
