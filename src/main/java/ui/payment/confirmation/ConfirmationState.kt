/*
 * Describes a confirmation outcome: Error carries texts, button ids, the transfer result cause and
 * an event, while Success holds only a description.
 */
package ui.payment.confirmation

import balance.TransferBalanceResult
import confirmation.ConfirmationEvent
import util.model.TextBuilder

sealed class ConfirmationState {
    data class Error(
        val title: TextBuilder,
        val description: TextBuilder?,
        val primaryButton: Int,
        val secondaryButton: Int? = null,
        val cause: TransferBalanceResult,
        val event: ConfirmationEvent
    ) : ConfirmationState()

    data class Success(val description: TextBuilder) : ConfirmationState()
}
