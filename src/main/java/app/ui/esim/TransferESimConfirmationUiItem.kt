/*
 * Bundles a product id, eSIM PIN, nullable invoice id and UI event.
 */
package app.ui.esim

import esimconfirmation.CreateDestinationCallback as ESimUiEvent

data class TransferESimConfirmationUiItem(
    val productId: String,
    val eSimPin: String,
    val invoiceId: String?,
    val uiEvent: ESimUiEvent
)
