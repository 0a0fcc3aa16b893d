/*
 * Suspending order operations that return raw remote response models, each with its own response
 * type.
 */
package app.order

import net.landevan.meltalix.data.topup.model.RemoteGaltaRexResponse
import net.landevan.meltalix.data.topup.model.RemoteTopUpResponse
import net.landevan.meltalix.data.topup.transferbalance.model.RemoteTransferBalanceResponse

/**
 * Create and update take three strings and cancel takes two; all are suspending calls.
 */
interface OrderRepository {
    /**
     * Every argument is a String, quantity included, so callers convert counts themselves.
     */
    suspend fun createOrder(offeringId: String, quantity: String, msisdn: String): RemoteTransferBalanceResponse

    /**
     * Update and cancel both identify the order by orderId together with the line's msisdn.
     */
    suspend fun updateOrder(orderId: String, msisdn: String, msins: String): RemoteGaltaRexResponse

    suspend fun cancelOrder(orderId: String, msisdn: String): RemoteTopUpResponse
}
