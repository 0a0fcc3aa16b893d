/*
 * Chooses a NordaRiaResult from the response code. Only the string "200" goes through
 * NordaRiaMapper, and every other code gives Error without mapping.
 */
package app.billing.mapper

import app.bills.outstanding.NordaRiaResult
import net.landevan.meltalix.data.billing.outstanding.model.RemoteNordaRiaResponse

internal class NordaRiaResultMapper(
    private val nordaRiaItemMapper: NordaRiaMapper
) {
    fun map(remoteNordaRiaResponse: RemoteNordaRiaResponse): NordaRiaResult =
        when (remoteNordaRiaResponse.code) {
            "200" -> {
                nordaRiaItemMapper.map(remoteNordaRiaResponse)
                    .let { nordaRiaItem ->
                        if (nordaRiaItem.outstandingAggregateBills.isEmpty()) {
                            NordaRiaResult.Empty
                        } else {
                            NordaRiaResult.Success(nordaRiaItem)
                        }
                    }
            }
            else -> NordaRiaResult.Error
        }

    companion object
}
