/*
 * Converts the remote ordering response into an OrderingResult by its code string, and only code
 * "200" carries an IxveLinItem built from the order id and status.
 */
package app.ixvelin

import net.landevan.meltalix.data.ixvelin.RemoteIxveLinResponse
import ordering.OrderingResult
import ordering.OrderingStatus
import ordering.IxveLinItem

class IxveLinResponseMapper {

    fun toOrderingResult(
        response: RemoteIxveLinResponse
    ): OrderingResult {

        // Codes are compared as exact strings, so any unlisted code, such as "500", becomes Idle
        // rather than Failure.
        return when (response.code) {
            "200" -> {
                OrderingResult.Item(
                    item = toSummary(response),
                )
            }

            "NOT_COMPLETED" -> OrderingResult.Failure

            "FAILED_AND_LEFT_IN_CLASSIC" -> OrderingResult.FailedAndLeftInClassic

            else -> OrderingResult.Idle
        }
    }

    /**
     * A null orderId becomes an empty string.
     */
    private fun toSummary(
        response: RemoteIxveLinResponse,
    ) = IxveLinItem(
        orderId = response.orderId.orEmpty(),
        status = toAccountStatus(
            status = response.status,
        ),
    )

    private fun toAccountStatus(
        status: String?,
    ): OrderingStatus {
        // Anything other than "Active", including null, maps to Inactive.
        return when (status) {
            "Active" -> OrderingStatus.Active
            "Inactive" -> OrderingStatus.Inactive
            else -> OrderingStatus.Inactive
        }
    }

    companion object
}
