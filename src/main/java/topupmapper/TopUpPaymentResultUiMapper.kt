package topupmapper

import app.navigation.Destination
import app.topup.paymentresult.TopUpPaymentResultUiState
import resources.R
import util.model.TextBuilder

/**
 * The card gateway's failed verdicts as the payment result: cancelled (Home) shows none, the others
 * that the payment failed.
 */
class TopUpPaymentResultUiMapper {
    fun map(jccResult: Destination): TopUpPaymentResultUiState? =
        if (jccResult == Destination.Home) {
            null
        } else {
            TopUpPaymentResultUiState.Failure(
                R.drawable.ic_error,
                TextBuilder.ResourceText(R.string.topUp_paymentResult_failedTitle),
                TextBuilder.ResourceText(R.string.topUp_paymentResult_failedMessage),
                TextBuilder.ResourceText(R.string.ok),
            )
        }
}
