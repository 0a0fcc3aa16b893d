/*
 * Implements ProductOrderingRepository by moving each call to Dispatchers.IO and passing the
 * IxveLinApi response through requireValue. Both placeOrder and submitOrder make the same
 * ixveLinApi.placeOrder call.
 */
package data.ixvelin.impl

import app.fetch.requireValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.landevan.meltalix.data.ixvelin.IxveLinRequest
import ixvelin.api.IxveLinApi
import repository.ProductOrderingRepository

class IxveLinRepositoryImpl(
    private val ixveLinApi: IxveLinApi
) : ProductOrderingRepository {

    override suspend fun placeOrder(request: IxveLinRequest) = withContext(Dispatchers.IO) {
        ixveLinApi.placeOrder(request).requireValue()
    }

    override suspend fun submitOrder(request: IxveLinRequest) = withContext(Dispatchers.IO) {
        ixveLinApi.placeOrder(request).requireValue()
    }
}
