/*
 * Order calls that take the same parameters as OrderRepository but return domain types.
 */
package app.order.store

import app.topup.model.StatusMessage
import balance.TransferBalanceResult

/**
 * Same signatures as OrderRepository, so the repository can pass calls straight through.
 */
interface OrderDataSource {
    suspend fun createOrder(offeringId: String, quantity: String, msisdn: String): TransferBalanceResult

    /**
     * Returns nothing, so a caller learns of a failure only through an exception.
     */
    suspend fun updateOrder(orderId: String, msisdn: String, msins: String)

    /**
     * Cancelling yields a StatusMessage rather than a transfer result.
     */
    suspend fun cancelOrder(orderId: String, msisdn: String): StatusMessage
}
