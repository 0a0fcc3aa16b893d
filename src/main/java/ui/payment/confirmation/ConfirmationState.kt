package ui.payment.confirmation

import balance.TransferBalanceResult
import util.model.TextBuilder

sealed class ConfirmationState {
    /**
     * Keeps the failed transfer result next to its texts; secondary button is optional.
     */
    data class Error(
        val title: TextBuilder,
        val description: TextBuilder?,
        val primaryButtonRes: Int,
        val secondaryButtonRes: Int? = null,
        val errorResult: TransferBalanceResult,
        val onEvent: ConfirmationEvent
    ) : ConfirmationState()

    /**
     * Success carries only the text to show.
     */
    data class Success(val description: TextBuilder) : ConfirmationState()
}
