/*
 * Maps a dependant response's code to a balance-transfer result. Only three exact codes get their
 * own results; any other code falls to the error result.
 */
package app.dependants.mapping

import app.topup32.TransferBalanceResult
import net.landevan.meltalix.data.dependants.model.RemoteDependantResponse

class DependantStatusMapper {
    fun mapStatus(response: RemoteDependantResponse): TransferBalanceResult = when (response.code) {
        "200" -> TransferBalanceResult.SuccessDependantResult
        "ALREADY_EXISTS" -> TransferBalanceResult.AlreadyExistsResult
        "NOT_PREPAID" -> TransferBalanceResult.NotPrepaidResult
        else -> TransferBalanceResult.ErrorDependantResult
    }
}
