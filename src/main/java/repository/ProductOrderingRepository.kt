/*
 * Declares the two suspending backend calls that take an IxveLinRequest and return the
 * RemoteIxveLinResponse for that order.
 */
package repository

import net.landevan.meltalix.data.ixvelin.IxveLinRequest
import net.landevan.meltalix.data.ixvelin.RemoteIxveLinResponse

/** The backend's product ordering: add-ons, roaming, data limits, renewals and plan changes. */
interface ProductOrderingRepository {
    suspend fun placeOrder(request: IxveLinRequest): RemoteIxveLinResponse

    suspend fun submitOrder(request: IxveLinRequest): RemoteIxveLinResponse
}
