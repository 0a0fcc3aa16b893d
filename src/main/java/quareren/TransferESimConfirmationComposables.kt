/*
 * Renders the eSIM transfer confirmation screen from a Compose State holding its UI item, and runs
 * a side effect each time the given key changes. The public entry point forwards everything to a
 * private content composable. That composable reads the state value, hands the item's event
 * callback to a keyed LaunchedEffect, then lays out a header, an invoice prompt, a body with the
 * product and eSIM PIN, and a footer with the proceed button.
 */
package quareren

import androidx.compose.foundation.layout.systemBarsPadding as d
import Za.StringResIds
import app.ui.buttons.screenHeader
import app.ui.esim.TransferESimConfirmationUiItem as TransferESimConfirmationItem
import app.ui.theme.ColorPalette
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ui.esim.composable.DownloadInvoicePrompt
import ui.esim.composable.ESimConfirmationBody
import ui.esim.composable.ESimConfirmationFooter
import util.model.TextBuilder

/**
 * Setup side effects: runs [onSideEffect] with [key].
 * LaunchedEffect re-launches when key value is changed.
 */
@Composable
private fun SetupSideEffects(key: String?, onSideEffect: (String?) -> Unit) {
    // Because only key restarts the effect, a new onSideEffect passed with an unchanged key is not
    // invoked.
    LaunchedEffect(key) { onSideEffect(key) }
}


/**
 * Transfer ESIM Confirmation Screen.
 */
@Composable
private fun TransferESimConfirmationContent(
    uiItem: State<TransferESimConfirmationItem>,
    key: String?,
    onCloseClick: () -> Unit,
    onProceedButtonClick: () -> Unit,
    onDownloadInvoiceClick: () -> Unit,
) {
    // Reading uiItem.value here subscribes this composable to the state, so a new item triggers
    // recomposition.
    with(uiItem.value) {
        SetupSideEffects(key, uiEvent.peek())
        // The system bars padding alias comes before background, so the colour fills only the area
        // inside the insets.
        Column(
            modifier = Modifier
                .d()
                .background(ColorPalette.colorSlot6),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            screenHeader(
                onCloseClick = onCloseClick,
                subtitle = stringResource(StringResIds.transferEsimHeaderFlag),
                title = stringResource(StringResIds.transferEsimHeaderTitle)
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The invoice download callback is passed through unchanged, so taps reach the
                // caller's handler.
                DownloadInvoicePrompt(
                    invoiceId = invoiceId,
                    onDownloadInvoiceIdClick = onDownloadInvoiceClick
                )
                // The visible subtitle and its content description use different strings, both
                // formatted with productId, and weight(1f) gives the body the inner column's
                // leftover height.
                ESimConfirmationBody(
                    modifier = Modifier.weight(1f),
                    subtitle = stringResource(StringResIds.transferEsimBodyTitle, productId),
                    subtitleContentDescription = stringResource(
                        StringResIds.transferEsimBodySubtitle,
                        productId
                    ),
                    eSimPin = eSimPin
                )
                ESimConfirmationFooter(
                    onProceedButtonClick = onProceedButtonClick,
                    proceedButtonText = TextBuilder.ResourceText(
                        StringResIds.transferEsimProceedButton,
                        fallbackResId = StringResIds.transferEsimProceedButtonDescription
                    )
                )
            }
        }
    }
}

/**
 * This is the public entry point, and it adds no behaviour of its own.
 */
@Composable
fun TransferESimConfirmationScreen(
    uiItem: State<TransferESimConfirmationItem>,
    key: String?,
    onCloseClick: () -> Unit,
    onProceedButtonClick: () -> Unit,
    onDownloadInvoiceClick: () -> Unit
) {
    TransferESimConfirmationContent(
        uiItem = uiItem,
        key = key,
        onCloseClick = onCloseClick,
        onProceedButtonClick = onProceedButtonClick,
        onDownloadInvoiceClick = onDownloadInvoiceClick
    )
}
