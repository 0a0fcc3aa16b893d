/*
 * Turns a remote transfer-balance response into a TransferBalanceResult by matching on its code
 * string.
 */
package transferbalance.mapper

import balance.TransferBalanceResult
import net.landevan.meltalix.data.topup.transferbalance.model.RemoteTransferBalanceResponse

class TransferBalanceMapper {
    fun map(response: RemoteTransferBalanceResponse): TransferBalanceResult {
        // Balance left on the requestor's own bucket after the transfer
        val balance = response.impactedBucket
            ?.firstOrNull { it?.bucket?.id == response.requestor?.id }
            ?.amountAfter
            ?.amount

        // Only the exact code "200" counts as success. A missing amount or balance becomes 0.0. A
        // null code or any code not listed here becomes Error.
        return when (response.code) {
            "200" -> TransferBalanceResult.Success(amount = response.amount?.amount ?: 0.0, balance = balance ?: 0.0)
            "NOT_ENOUGH_BALANCE" -> TransferBalanceResult.NotEnoughBalance
            "NOT_VALID_RECEIVER" -> TransferBalanceResult.NotValidReceiver
            "FAILED" -> TransferBalanceResult.Failed
            else -> TransferBalanceResult.Error
        }
    }

    companion object
}
