/*
 * Turns a top-up StatusMessage into the RedeemResult the UI shows. Success and timeout both become
 * a success result, each known failure status picks a fixed voucher or redeem failure, and
 * anything else becomes a generic error.
 */
package ralvatra

import Za.StringResIds
import app.topup.model.StatusMessage
import app.topup.model.SuccessMessage as Success
import app.voucher.RedeemFailure
import app.voucher.RedeemResult
import app.voucher.SuccessScratchCardResult
import app.voucher.VoucherStatus

class RalvaTraMapper {
    fun mapToUiResult(
        ralvaTra: StatusMessage,
        primary: Boolean,
        dependantName: String?,
        dependantMsisdn: String?
    ): RedeemResult {
        return when (ralvaTra) {
            is Success, StatusMessage.Timeout -> {
                val resolvedNameRes = ralvaTra.message
                // The title depends only on primary: for example, primary=false gives
                // dependantTopUpSuccess. The dependant name and msisdn are passed through
                // unchanged even when primary is true.
                val title = if (primary) StringResIds.primaryTopUpSuccess else StringResIds.dependantTopUpSuccess
                SuccessScratchCardResult(
                    resolvedNameRes,
                    title,
                    dependantName,
                    dependantMsisdn
                )
            }

            StatusMessage.Rejected -> VoucherStatus.InvalidCode
            StatusMessage.Unavailable -> VoucherStatus.NotPrepaidMsisdn
            StatusMessage.Failure -> VoucherStatus.CodeAlreadyUsed
            StatusMessage.Expired -> RedeemFailure.LimitReached
            StatusMessage.Cancelled -> RedeemFailure.NotAllowedForThisService
            else -> RedeemFailure.Error
        }
    }
}
