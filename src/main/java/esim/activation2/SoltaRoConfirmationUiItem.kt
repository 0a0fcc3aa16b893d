/*
 * Holds a product id, eSIM PIN, nullable invoice id and the confirmation event callback.
 */
package esim.activation2

import esimconfirmation.CreateDestinationCallback as SoltaRoConfirmationEvent

data class SoltaRoConfirmationUiItem(
    val productId: String,
    val eSimPin: String,
    val invoiceId: String?,
    val onEvent: SoltaRoConfirmationEvent
)
